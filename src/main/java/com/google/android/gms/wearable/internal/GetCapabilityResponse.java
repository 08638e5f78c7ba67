/*
 * Pairs a status code with one capability entry and writes them into a Parcel as fields 2 and 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetCapabilityResponseCreator;
import unnamed.SafeParcelHelper;

public class GetCapabilityResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetCapabilityResponse> CREATOR = new GetCapabilityResponseCreator();
   public final CapabilityInfoParcelable capability;
   public final int statusCode;


   public GetCapabilityResponse(int statusCode, CapabilityInfoParcelable capability) {
      this.statusCode = statusCode;
      this.capability = capability;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be handed to finishObjectHeader after the last field, so
      // every field write has to sit between these two calls.
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      SafeParcelHelper.writeParcelable(parcel, 3, this.capability, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
