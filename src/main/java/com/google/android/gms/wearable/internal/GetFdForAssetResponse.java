package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetFdForAssetResponseCreator;
import unnamed.ala;

public class GetFdForAssetResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetFdForAssetResponse> CREATOR = new GetFdForAssetResponseCreator();
   public final ParcelFileDescriptor fd;
   public final int statusCode;


   public GetFdForAssetResponse(int statusCode, ParcelFileDescriptor fd) {
      this.statusCode = statusCode;
      this.fd = fd;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = ala.c(parcel);
      ala.d(parcel, 2, this.statusCode);
      // 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE
      ala.a(parcel, 3, this.fd, flags | 1, false);
      ala.w(parcel, start);
   }
}
