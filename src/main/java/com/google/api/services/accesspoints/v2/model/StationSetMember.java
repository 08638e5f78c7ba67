/*
 * Wraps a single station id and serves as the element type of StationSet's members list.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StationSetMember extends GenericJson {

  @Key
  public String stationId;

  public final String getStationId() {
    return stationId;
  }

  public final StationSetMember setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  /**
   * An unknown field name passed here is added to the generic key map rather than rejected.
   */
  @Override
  public final StationSetMember set(String fieldName, Object value) {
    return (StationSetMember) super.set(fieldName, value);
  }

  @Override
  public final StationSetMember clone() {
    return (StationSetMember) super.clone();
  }

}
