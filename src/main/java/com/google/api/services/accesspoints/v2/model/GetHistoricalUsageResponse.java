package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetHistoricalUsageResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetHistoricalUsageResponse extends GenericJson {

  /**
 * Station usage records.
 * May be null.
 */
  @Key public List<StationUsageRecord> stationUsageRecords;
  /**
   * Returns null until a list has been assigned. The list is shared, not copied.
   */
  public List<StationUsageRecord> getStationUsageRecords() {
    return stationUsageRecords;
  }
  public GetHistoricalUsageResponse setStationUsageRecords(List<StationUsageRecord> stationUsageRecords) {
    this.stationUsageRecords = stationUsageRecords;
    return this;
  }

  /**
 * Usage records over the WAN.
 * May be null.
 */
  @Key public List<UsageRecord> wanUsageRecords;
  /**
   * This list is a separate field from the station records, so either may be null while the other
   * is set.
   */
  public List<UsageRecord> getWanUsageRecords() {
    return wanUsageRecords;
  }
  public GetHistoricalUsageResponse setWanUsageRecords(List<UsageRecord> wanUsageRecords) {
    this.wanUsageRecords = wanUsageRecords;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetHistoricalUsageResponse set(String fieldName, Object value) {
    // Narrowing the return type lets set calls chain with this class's setters. The cast throws if
    // the superclass returns another type.
    return (GetHistoricalUsageResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetHistoricalUsageResponse clone() {
    return (GetHistoricalUsageResponse) super.clone();
  }
}
