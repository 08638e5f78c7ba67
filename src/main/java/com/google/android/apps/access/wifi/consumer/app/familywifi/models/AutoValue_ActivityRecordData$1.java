/*
 * Rebuilds an AutoValue_ActivityRecordData from a Parcel, reading the fields in the same order
 * that writeToParcel writes them.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.models;

import android.os.Parcel;
import android.os.Parcelable;

class AutoValue_ActivityRecordData$1
  implements Parcelable.Creator<AutoValue_ActivityRecordData>
{

  @Override
  public AutoValue_ActivityRecordData createFromParcel(Parcel parcel)
  {
    // Each optional field is preceded by a marker int, where 0 means a value follows and anything
    // else means null; for example, 0 then 15 yields delta 15, while a lone 1 yields null.
    return new AutoValue_ActivityRecordData(parcel.readArrayList(Boolean.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? Long.valueOf(parcel.readLong()) : null);
  }

  @Override
  public AutoValue_ActivityRecordData[] newArray(int i)
  {
    return new AutoValue_ActivityRecordData[i];
  }
}
