/*
 * Pairs a station id with a MAC address as a two-field JSON object; both are kept as raw strings
 * with no format checks.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StationMacInformation extends GenericJson {

  @Key
  public String macAddress;

  @Key
  public String stationId;

  public final String getMacAddress() {
    return macAddress;
  }

  public final StationMacInformation setMacAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  public final String getStationId() {
    return stationId;
  }

  public final StationMacInformation setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  @Override
  public final StationMacInformation set(String fieldName, Object value) {
    return (StationMacInformation) super.set(fieldName, value);
  }

  @Override
  public final StationMacInformation clone() {
    return (StationMacInformation) super.clone();
  }

}
