/*
 * Reports a status code, a total space figure and a list of per-package storage entries, and
 * writes them into a Parcel as fields 2, 3 and 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.StorageInfoResponseCreator;
import unnamed.SafeParcelHelper;

public class StorageInfoResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<StorageInfoResponse> CREATOR = new StorageInfoResponseCreator();
   public final List<PackageStorageInfo> packages;
   public final int statusCode;
   public final long totalSpace;


   public StorageInfoResponse(int statusCode, long totalSpace, List<PackageStorageInfo> packages) {
      this.statusCode = statusCode;
      // totalSpace is a long and each PackageStorageInfo carries its own long size, and nothing
      // here ties the sum of those sizes to totalSpace.
      this.totalSpace = totalSpace;
      this.packages = packages;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      SafeParcelHelper.writeLong(parcel, 3, this.totalSpace);
      SafeParcelHelper.writeTypedList(parcel, 4, this.packages, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
