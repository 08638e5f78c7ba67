package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** IP address reserved for a specific station. */
public final class StaticIpMapping extends GenericJson {

  /** The reserved IP address. */
  @Key public String ipAddress;

  /** ID of the station the address is reserved for. */
  @Key public String stationId;

  /** The reserved IP address. */
  public String getIpAddress() {
    return ipAddress;
  }

  /** The reserved IP address. */
  public StaticIpMapping setIpAddress(String ipAddress) {
    // The address is kept as a plain string. Neither its format nor whether it is IPv4 or IPv6 is
    // checked here.
    this.ipAddress = ipAddress;
    return this;
  }

  /** ID of the station the address is reserved for. */
  public String getStationId() {
    return stationId;
  }

  /** ID of the station the address is reserved for. */
  public StaticIpMapping setStationId(String stationId) {
    // The station ID is stored as given, and nothing here ties it to a known station.
    this.stationId = stationId;
    return this;
  }

  @Override
  public StaticIpMapping set(String fieldName, Object value) {
    return (StaticIpMapping) super.set(fieldName, value);
  }

  @Override
  public StaticIpMapping clone() {
    return (StaticIpMapping) super.clone();
  }
}
