/*
 * Holds one station's activity data as a JSON object: a Station plus three record lists, each
 * bound by @Key to a JSON key of the same name. The client library's JSON parser and generator
 * fill and read these fields. Each setter stores the value it is given and returns this, so calls
 * can be chained on one instance.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class StationActivityRecord extends GenericJson {

  /**
   * Stays null when a parsed JSON body has no activityRecords key, so check for null before
   * iterating.
   */
  @Key
  public List<ActivityRecord> activityRecords;

  @Key
  public List<WindowedActivityRecord> averageActivityRecords;

  @Key
  public List<WindowedActivityRecord> deltaActivityRecords;

  @Key
  public Station station;

  public final List<ActivityRecord> getActivityRecords() {
    return activityRecords;
  }

  /**
   * The list is stored as passed, not copied, so later changes to it show up in this record.
   */
  public final StationActivityRecord setActivityRecords(List<ActivityRecord> activityRecords) {
    this.activityRecords = activityRecords;
    return this;
  }

  public final List<WindowedActivityRecord> getAverageActivityRecords() {
    return averageActivityRecords;
  }

  public final StationActivityRecord setAverageActivityRecords(
      List<WindowedActivityRecord> averageActivityRecords) {
    this.averageActivityRecords = averageActivityRecords;
    return this;
  }

  public final List<WindowedActivityRecord> getDeltaActivityRecords() {
    return deltaActivityRecords;
  }

  public final StationActivityRecord setDeltaActivityRecords(
      List<WindowedActivityRecord> deltaActivityRecords) {
    this.deltaActivityRecords = deltaActivityRecords;
    return this;
  }

  public final Station getStation() {
    return station;
  }

  public final StationActivityRecord setStation(Station station) {
    this.station = station;
    return this;
  }

  @Override
  public final StationActivityRecord set(String fieldName, Object value) {
    return (StationActivityRecord) super.set(fieldName, value);
  }

  @Override
  public final StationActivityRecord clone() {
    return (StationActivityRecord) super.clone();
  }

  static {
    // References the element types of the list fields.
    Data.nullOf(ActivityRecord.class);
    Data.nullOf(WindowedActivityRecord.class);
    // Both the average and the delta lists use this element type, so the same call appears twice;
    // all these calls run once, at class initialization.
    Data.nullOf(WindowedActivityRecord.class);
  }

}
