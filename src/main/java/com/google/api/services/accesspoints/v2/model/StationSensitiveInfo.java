/*
 * Carries a station id, its MAC address and a list of IPv6 address strings as a JSON object; the
 * class stores these values without parsing or checking them.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StationSensitiveInfo extends GenericJson {

  @Key
  public List<String> ipv6Addresses;

  @Key
  public String macAddress;

  @Key
  public String stationId;

  public final List<String> getIpv6Addresses() {
    return ipv6Addresses;
  }

  /**
   * Keeps the caller's list reference, so edits made to that list after this call change what gets
   * serialized.
   */
  public final StationSensitiveInfo setIpv6Addresses(List<String> ipv6Addresses) {
    this.ipv6Addresses = ipv6Addresses;
    return this;
  }

  public final String getMacAddress() {
    return macAddress;
  }

  public final StationSensitiveInfo setMacAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  public final String getStationId() {
    return stationId;
  }

  public final StationSensitiveInfo setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  @Override
  public final StationSensitiveInfo set(String fieldName, Object value) {
    return (StationSensitiveInfo) super.set(fieldName, value);
  }

  /**
   * Returns the inherited clone cast to this type.
   */
  @Override
  public final StationSensitiveInfo clone() {
    return (StationSensitiveInfo) super.clone();
  }

}
