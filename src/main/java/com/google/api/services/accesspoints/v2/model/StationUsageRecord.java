/*
 * Groups one Station with its list of usage records as a JSON object, read and written through the
 * @Key fields by the client library.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class StationUsageRecord extends GenericJson {

  @Key
  public Station station;

  /**
   * Null when the parsed JSON has no usageRecords key; an empty JSON array yields an empty list
   * instead.
   */
  @Key
  public List<UsageRecord> usageRecords;

  public final Station getStation() {
    return station;
  }

  public final StationUsageRecord setStation(Station station) {
    this.station = station;
    return this;
  }

  public final List<UsageRecord> getUsageRecords() {
    return usageRecords;
  }

  /**
   * Stores the list by reference and returns this for chaining.
   */
  public final StationUsageRecord setUsageRecords(List<UsageRecord> usageRecords) {
    this.usageRecords = usageRecords;
    return this;
  }

  @Override
  public final StationUsageRecord set(String fieldName, Object value) {
    return (StationUsageRecord) super.set(fieldName, value);
  }

  @Override
  public final StationUsageRecord clone() {
    return (StationUsageRecord) super.clone();
  }

  static {
    // References the element type of the list field.
    Data.nullOf(UsageRecord.class);
  }

}
