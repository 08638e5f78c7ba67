/*
 * Holds the four values of an activity record in final fields behind the abstract accessors of
 * ActivityRecordData. The constructor rejects a null slot list or label, while delta and dateTime
 * may be null. Equality and hashing compare all four values against any ActivityRecordData,
 * reading the other object through its accessors.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import java.util.List;

abstract class $AutoValue_ActivityRecordData extends ActivityRecordData {

  public final List<Boolean> activityTimeSlots;
  public final String label;
  public final Integer delta;
  public final Long dateTime;

  $AutoValue_ActivityRecordData(
      List<Boolean> activityTimeSlots,
      String label,
      Integer delta,
      Long dateTime) {
    // The null checks run in field order, so a call with both the slot list and the label null
    // reports activityTimeSlots first.
    if (activityTimeSlots == null) {
      throw new NullPointerException("Null activityTimeSlots");
    }
    this.activityTimeSlots = activityTimeSlots;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.delta = delta;
    this.dateTime = dateTime;
  }

  @Override
  public List<Boolean> activityTimeSlots() {
    return activityTimeSlots;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public Integer delta() {
    return delta;
  }

  @Override
  public Long dateTime() {
    return dateTime;
  }

  @Override
  public String toString() {
    return "ActivityRecordData{"
        + "activityTimeSlots=" + activityTimeSlots + ", "
        + "label=" + label + ", "
        + "delta=" + delta + ", "
        + "dateTime=" + dateTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityRecordData) {
      ActivityRecordData that = (ActivityRecordData) o;
      // delta and dateTime use a null-aware test, so two nulls match but a null and a value do
      // not.
      return (this.activityTimeSlots.equals(that.activityTimeSlots()))
           && (this.label.equals(that.label()))
           && ((this.delta == null) ? (that.delta() == null) : this.delta.equals(that.delta()))
           && ((this.dateTime == null) ? (that.dateTime() == null) : this.dateTime.equals(that.dateTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with 0 for a
    // null delta or dateTime; the fold order is fixed, so reordering the fields changes every
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.activityTimeSlots.hashCode();
    h *= 1000003;
    h ^= this.label.hashCode();
    h *= 1000003;
    h ^= (delta == null) ? 0 : this.delta.hashCode();
    h *= 1000003;
    h ^= (dateTime == null) ? 0 : this.dateTime.hashCode();
    return h;
  }

}
