package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A station prioritized on a specific AP.
 */
public final class PrioritizedStation extends GenericJson {

  /**
   * The timestamp after which this station will not be prioritized any longer.
   */
  @Key
  public String prioritizationEndTime;

  /**
   * @return value or {@code null} for none
   */
  public final String getPrioritizationEndTime() {
    return this.prioritizationEndTime;
  }

  /**
   * @param prioritizationEndTime prioritizationEndTime or {@code null} for none
   */
  public final PrioritizedStation setPrioritizationEndTime(String prioritizationEndTime) {
    // The end time is a String timestamp. Nothing here parses it or compares it with the current
    // time.
    this.prioritizationEndTime = prioritizationEndTime;
    return this;
  }

  /**
   * The station id of the prioritized station.
   */
  @Key
  public String stationId;

  /**
   * @return value or {@code null} for none
   */
  public final String getStationId() {
    return this.stationId;
  }

  /**
   * @param stationId stationId or {@code null} for none
   */
  public final PrioritizedStation setStationId(String stationId) {
    // Kept as given. Null means no station id was given.
    this.stationId = stationId;
    return this;
  }

  @Override
  public final PrioritizedStation set(String fieldName, Object value) {
    return (PrioritizedStation) super.set(fieldName, value);
  }

  @Override
  public final PrioritizedStation clone() {
    // Narrows clone to this class so callers need no cast.
    return (PrioritizedStation) super.clone();
  }

}
