package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetStationActivityResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetStationActivityResponse extends GenericJson {

  /**
 * Activity records for each station.
 * May be null.
 */
  @Key public List<StationActivityRecord> stationActivityRecords;
  /**
   * These are per-station records. The three station-set lists below are separate fields and may
   * each be null independently.
   */
  public List<StationActivityRecord> getStationActivityRecords() {
    return stationActivityRecords;
  }
  public GetStationActivityResponse setStationActivityRecords(List<StationActivityRecord> stationActivityRecords) {
    this.stationActivityRecords = stationActivityRecords;
    return this;
  }

  /**
 * Activity records of the station set.
 * May be null.
 */
  @Key public List<ActivityRecord> stationSetActivityRecords;
  /**
   * Station-set records use ActivityRecord, while the average and delta lists use
   * WindowedActivityRecord.
   */
  public List<ActivityRecord> getStationSetActivityRecords() {
    return stationSetActivityRecords;
  }
  public GetStationActivityResponse setStationSetActivityRecords(List<ActivityRecord> stationSetActivityRecords) {
    this.stationSetActivityRecords = stationSetActivityRecords;
    return this;
  }

  /**
 * Average activity records of the station set.
 * May be null.
 */
  @Key public List<WindowedActivityRecord> stationSetAverageActivityRecords;
  /**
   * Returns the stored list itself, not a copy.
   */
  public List<WindowedActivityRecord> getStationSetAverageActivityRecords() {
    return stationSetAverageActivityRecords;
  }
  public GetStationActivityResponse setStationSetAverageActivityRecords(List<WindowedActivityRecord> stationSetAverageActivityRecords) {
    this.stationSetAverageActivityRecords = stationSetAverageActivityRecords;
    return this;
  }

  /**
 * Delta activity records of the station set.
 * May be null.
 */
  @Key public List<WindowedActivityRecord> stationSetDeltaActivityRecords;
  /**
   * This has the same element type as the average list, and only the field name tells them apart,
   * so swapping them still compiles.
   */
  public List<WindowedActivityRecord> getStationSetDeltaActivityRecords() {
    return stationSetDeltaActivityRecords;
  }
  public GetStationActivityResponse setStationSetDeltaActivityRecords(List<WindowedActivityRecord> stationSetDeltaActivityRecords) {
    this.stationSetDeltaActivityRecords = stationSetDeltaActivityRecords;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetStationActivityResponse set(String fieldName, Object value) {
    // The cast holds only if the superclass returns this same object.
    return (GetStationActivityResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetStationActivityResponse clone() {
    return (GetStationActivityResponse) super.clone();
  }
}
