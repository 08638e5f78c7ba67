/*
 * Declares an activity record as four accessors plus a Parcelable contract. create builds the
 * parcelable subclass, so the slot list and label must be non-null, while delta and dateTime may
 * be null.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import android.os.Parcelable;

import java.util.List;

/**
 * Activity Record Data class for Individual ActivityRecord
 */

abstract public class ActivityRecordData implements Parcelable {
  abstract public List<Boolean> activityTimeSlots();

  abstract public String label();

  abstract public Integer delta();

  abstract public Long dateTime();

  public static ActivityRecordData create(List<Boolean> activityTimeSlots,
      String label, Integer delta, Long dateTime) {
    return new AutoValue_ActivityRecordData(activityTimeSlots, label, delta, dateTime);
  }

}
