/*
 * Makes ActivityRecordPageData parcelable by writing the record list and then the title into a
 * Parcel, with CREATOR reading them back in that order.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ActivityRecordPageData extends $AutoValue_ActivityRecordPageData {

  public static final Parcelable.Creator<AutoValue_ActivityRecordPageData> CREATOR = new AutoValue_ActivityRecordPageData$1();

  AutoValue_ActivityRecordPageData(
      List<ActivityRecordData> activityRecordDataList,
      String title) {
    super(activityRecordDataList, title);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Records in the list are written as Parcelable values, so each one is flattened by its own
    // writeToParcel.
    dest.writeList(activityRecordDataList());
    dest.writeString(title());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

}
