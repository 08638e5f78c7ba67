package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Represents a time of day as four separate Integer parts (hours, minutes, seconds and nanos),
 * each bound to its own JSON key.
 */
public final class TimeOfDay extends GenericJson {

  /**
   * No range checks: setHours(25) is stored as given, and a part left null is absent rather than
   * zero.
   */
  @Key
  public Integer hours;

  @Key
  public Integer minutes;

  @Key
  public Integer nanos;

  @Key
  public Integer seconds;

  public final Integer getHours() {
    return hours;
  }

  /**
   * Chainable; for example, setHours(14).setMinutes(30) fills two parts of one instance and leaves
   * seconds and nanos null.
   */
  public final TimeOfDay setHours(Integer hours) {
    this.hours = hours;
    return this;
  }

  public final Integer getMinutes() {
    return minutes;
  }

  public final TimeOfDay setMinutes(Integer minutes) {
    this.minutes = minutes;
    return this;
  }

  public final Integer getNanos() {
    return nanos;
  }

  public final TimeOfDay setNanos(Integer nanos) {
    this.nanos = nanos;
    return this;
  }

  public final Integer getSeconds() {
    return seconds;
  }

  public final TimeOfDay setSeconds(Integer seconds) {
    this.seconds = seconds;
    return this;
  }

  @Override
  public final TimeOfDay set(String fieldName, Object value) {
    return (TimeOfDay) super.set(fieldName, value);
  }

  @Override
  public final TimeOfDay clone() {
    return (TimeOfDay) super.clone();
  }

}
