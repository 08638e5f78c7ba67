package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Represents a schedule duration with start and end day and time. */
public final class ScheduleDuration extends GenericJson {

  /** Day on which the duration ends. */
  @Key public String endDay;

  /** Time of day at which the duration ends. */
  @Key public TimeOfDay endTime;

  /** Day on which the duration starts. */
  @Key public String startDay;

  /** Time of day at which the duration starts. */
  @Key public TimeOfDay startTime;

  /** Day on which the duration ends. */
  public String getEndDay() {
    // Day and time are separate fields, so a duration can end on a different day than it starts.
    return endDay;
  }

  /** Day on which the duration ends. */
  public ScheduleDuration setEndDay(String endDay) {
    this.endDay = endDay;
    return this;
  }

  /** Time of day at which the duration ends. */
  public TimeOfDay getEndTime() {
    return endTime;
  }

  /** Time of day at which the duration ends. */
  public ScheduleDuration setEndTime(TimeOfDay endTime) {
    this.endTime = endTime;
    return this;
  }

  /** Day on which the duration starts. */
  public String getStartDay() {
    return startDay;
  }

  /** Day on which the duration starts. */
  public ScheduleDuration setStartDay(String startDay) {
    this.startDay = startDay;
    return this;
  }

  /** Time of day at which the duration starts. */
  public TimeOfDay getStartTime() {
    return startTime;
  }

  /** Time of day at which the duration starts. */
  public ScheduleDuration setStartTime(TimeOfDay startTime) {
    // Nothing here checks that the start comes before the end. Any pairing is stored as given.
    this.startTime = startTime;
    return this;
  }

  @Override
  public ScheduleDuration set(String fieldName, Object value) {
    return (ScheduleDuration) super.set(fieldName, value);
  }

  @Override
  public ScheduleDuration clone() {
    return (ScheduleDuration) super.clone();
  }
}
