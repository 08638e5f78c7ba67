/*
 * Rebuilds an AutoValue_ActivityRecordPageData from a Parcel, reading the record list first and
 * then the title, as writeToParcel writes them.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import android.os.Parcel;
import android.os.Parcelable;

class AutoValue_ActivityRecordPageData$1
  implements Parcelable.Creator<AutoValue_ActivityRecordPageData>
{

  @Override
  public AutoValue_ActivityRecordPageData createFromParcel(Parcel parcel)
  {
    // List elements are read with ActivityRecordData's class loader; a null title read here makes
    // the constructor throw.
    return new AutoValue_ActivityRecordPageData(parcel.readArrayList(ActivityRecordData.class.getClassLoader()), parcel.readString());
  }

  @Override
  public AutoValue_ActivityRecordPageData[] newArray(int i)
  {
    return new AutoValue_ActivityRecordPageData[i];
  }
}
