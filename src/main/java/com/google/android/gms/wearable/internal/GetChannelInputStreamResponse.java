/*
 * Carries a status code and a ParcelFileDescriptor, writing them into a Parcel with the status as
 * field 2 and the descriptor as field 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetChannelInputStreamResponseCreator;
import unnamed.SafeParcelHelper;

public class GetChannelInputStreamResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetChannelInputStreamResponse> CREATOR = new GetChannelInputStreamResponseCreator();
   public final ParcelFileDescriptor fd;
   public final int statusCode;


   public GetChannelInputStreamResponse(int statusCode, ParcelFileDescriptor fd) {
      this.statusCode = statusCode;
      this.fd = fd;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // The caller's flags pass through unchanged, so the descriptor stays open after writing
      // unless the caller sets PARCELABLE_WRITE_RETURN_VALUE, which makes ParcelFileDescriptor
      // close it.
      SafeParcelHelper.writeParcelable(parcel, 3, this.fd, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
