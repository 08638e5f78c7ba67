/*
 * Describes a temporary schedule change as JSON: start and end offsets in seconds, plus an end
 * time kept as text. The values are stored without checks on sign or range, and each setter
 * returns this for chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TemporaryScheduleModification extends GenericJson {

  /**
   * A boxed Integer, so a key absent from the JSON stays null rather than reading as 0.
   */
  @Key
  public Integer endDeltaSeconds;

  /**
   * Kept as the raw string from the JSON; this class never parses it into a time value.
   */
  @Key
  public String modificationEndTime;

  @Key
  public Integer startDeltaSeconds;

  public final Integer getEndDeltaSeconds() {
    return endDeltaSeconds;
  }

  public final TemporaryScheduleModification setEndDeltaSeconds(Integer endDeltaSeconds) {
    this.endDeltaSeconds = endDeltaSeconds;
    return this;
  }

  public final String getModificationEndTime() {
    return modificationEndTime;
  }

  public final TemporaryScheduleModification setModificationEndTime(String modificationEndTime) {
    this.modificationEndTime = modificationEndTime;
    return this;
  }

  public final Integer getStartDeltaSeconds() {
    return startDeltaSeconds;
  }

  public final TemporaryScheduleModification setStartDeltaSeconds(Integer startDeltaSeconds) {
    this.startDeltaSeconds = startDeltaSeconds;
    return this;
  }

  @Override
  public final TemporaryScheduleModification set(String fieldName, Object value) {
    return (TemporaryScheduleModification) super.set(fieldName, value);
  }

  @Override
  public final TemporaryScheduleModification clone() {
    return (TemporaryScheduleModification) super.clone();
  }

}
