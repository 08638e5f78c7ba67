/*
 * Makes ActivityRecordData parcelable. writeToParcel flattens the four fields into a Parcel, and
 * CREATOR reads them back in the same order, so the two must change together.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ActivityRecordData extends $AutoValue_ActivityRecordData {

  public static final Parcelable.Creator<AutoValue_ActivityRecordData> CREATOR = new AutoValue_ActivityRecordData$1();

  AutoValue_ActivityRecordData(
      List<Boolean> activityTimeSlots,
      String label,
      Integer delta,
      Long dateTime) {
    super(activityTimeSlots, label, delta, dateTime);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeList(activityTimeSlots());
    dest.writeString(label());
    // A Parcel has no null int or long, so each boxed field gets a marker first: 1 alone for null,
    // or 0 followed by the value.
    if (delta() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(delta());
    }
    if (dateTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateTime());
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

}
