/*
 * Carries a status code and a ParcelFileDescriptor and writes them into a Parcel as fields 2 and
 * 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetFdForAssetResponseCreator;
import unnamed.SafeParcelHelper;

public class GetFdForAssetResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetFdForAssetResponse> CREATOR = new GetFdForAssetResponseCreator();
   public final ParcelFileDescriptor fd;
   public final int statusCode;


   public GetFdForAssetResponse(int statusCode, ParcelFileDescriptor fd) {
      this.statusCode = statusCode;
      this.fd = fd;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE
      SafeParcelHelper.writeParcelable(parcel, 3, this.fd, flags | 1, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
