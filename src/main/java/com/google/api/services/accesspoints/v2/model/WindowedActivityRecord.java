package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for WindowedActivityRecord.
 */
public final class WindowedActivityRecord extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public Integer activePeriodCount;

  /** The value may be {@code null}. */
  @Key
  public String granularity;

  /** The value may be {@code null}. */
  @Key
  public String timestamp;

  /** The value may be {@code null}. */
  @Key
  public String windowDuration;

  /**
   * @return value or {@code null} for none
   */
  public Integer getActivePeriodCount() {
    // Null means unset. Unboxing a null result to int throws NullPointerException.
    return activePeriodCount;
  }

  /**
   * @param activePeriodCount activePeriodCount or {@code null} for none
   */
  public WindowedActivityRecord setActivePeriodCount(Integer activePeriodCount) {
    // Stored as given, with no range check, so negative counts are not rejected.
    this.activePeriodCount = activePeriodCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGranularity() {
    return granularity;
  }

  /**
   * @param granularity granularity or {@code null} for none
   */
  public WindowedActivityRecord setGranularity(String granularity) {
    this.granularity = granularity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTimestamp() {
    return timestamp;
  }

  /**
   * @param timestamp timestamp or {@code null} for none
   */
  public WindowedActivityRecord setTimestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getWindowDuration() {
    return windowDuration;
  }

  /**
   * @param windowDuration windowDuration or {@code null} for none
   */
  public WindowedActivityRecord setWindowDuration(String windowDuration) {
    // Kept as a raw String. Nothing here parses it or checks it against granularity.
    this.windowDuration = windowDuration;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public WindowedActivityRecord set(String fieldName, Object value) {
    return (WindowedActivityRecord) super.set(fieldName, value);
  }

  @Override
  public WindowedActivityRecord clone() {
    return (WindowedActivityRecord) super.clone();
  }

}
