package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Represents a schedule made of durations per day, with an optional temporary modification. */
public final class Schedule extends GenericJson {

  /** Display name of the schedule. */
  @Key public String name;

  /** Start and end times for days of the week. */
  @Key public List<ScheduleDuration> scheduleDurations;

  /** Temporary modification of the schedule. */
  @Key public TemporaryScheduleModification temporaryModification;

  /** Time zone ID of the schedule, e.g. "America/Los_Angeles". */
  @Key public String timeZoneId;

  /** Display name of the schedule. */
  public String getName() {
    return name;
  }

  /** Display name of the schedule. */
  public Schedule setName(String name) {
    this.name = name;
    return this;
  }

  /** Start and end times for days of the week. */
  public List<ScheduleDuration> getScheduleDurations() {
    // This returns the held list, not a copy, so changes made through it alter this schedule.
    return scheduleDurations;
  }

  /** Start and end times for days of the week. */
  public Schedule setScheduleDurations(List<ScheduleDuration> scheduleDurations) {
    // This stores the caller's list itself, not a copy, so later edits to that list show up here.
    this.scheduleDurations = scheduleDurations;
    return this;
  }

  /** Temporary modification of the schedule. */
  public TemporaryScheduleModification getTemporaryModification() {
    return temporaryModification;
  }

  /** Temporary modification of the schedule. */
  public Schedule setTemporaryModification(TemporaryScheduleModification temporaryModification) {
    this.temporaryModification = temporaryModification;
    return this;
  }

  /** Time zone ID of the schedule, e.g. "America/Los_Angeles". */
  public String getTimeZoneId() {
    return timeZoneId;
  }

  /** Time zone ID of the schedule, e.g. "America/Los_Angeles". */
  public Schedule setTimeZoneId(String timeZoneId) {
    // The zone ID is stored as given and is not checked against known zones here.
    this.timeZoneId = timeZoneId;
    return this;
  }

  @Override
  public Schedule set(String fieldName, Object value) {
    return (Schedule) super.set(fieldName, value);
  }

  @Override
  public Schedule clone() {
    return (Schedule) super.clone();
  }
}
