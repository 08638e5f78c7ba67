/*
 * Describes one package by name, label and a size, writing them into a Parcel as two strings in
 * fields 2 and 3 and a long in field 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PackageStorageInfoCreator;
import unnamed.SafeParcelHelper;

public class PackageStorageInfo extends AbstractSafeParcelable {

   public static final Parcelable.Creator<PackageStorageInfo> CREATOR = new PackageStorageInfoCreator();
   public final String label;
   public final String packageName;
   public final long size;


   /**
    * Both strings share a type, so swapping packageName and label at a call site compiles yet
    * writes them under the wrong field ids.
    */
   public PackageStorageInfo(String packageName, String label, long size) {
      this.packageName = packageName;
      this.label = label;
      this.size = size;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeString(parcel, 2, this.packageName, false);
      SafeParcelHelper.writeString(parcel, 3, this.label, false);
      SafeParcelHelper.writeLong(parcel, 4, this.size);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
