package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Request for StartWifiblasterSpeedTest. */
public final class StartWifiblasterSpeedTestRequest extends GenericJson {

  /** The IDs of the stations to measure Wifiblaster speed for. */
  @Key public List<String> stationIds;

  /** The IDs of the stations to measure Wifiblaster speed for. */
  public List<String> getStationIds() {
    return stationIds;
  }

  /** The IDs of the stations to measure Wifiblaster speed for. */
  public StartWifiblasterSpeedTestRequest setStationIds(List<String> stationIds) {
    // This keeps the caller's list itself, not a copy, so later edits to it change this request.
    // Null and empty lists are both stored as given.
    this.stationIds = stationIds;
    return this;
  }

  @Override
  public StartWifiblasterSpeedTestRequest set(String fieldName, Object value) {
    return (StartWifiblasterSpeedTestRequest) super.set(fieldName, value);
  }

  @Override
  public StartWifiblasterSpeedTestRequest clone() {
    return (StartWifiblasterSpeedTestRequest) super.clone();
  }
}
