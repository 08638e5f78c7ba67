/*
 * Carries only a status code, written into a Parcel as field 2 between the object header start and
 * finish calls.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.RemoveLocalCapabilityResponseCreator;
import unnamed.SafeParcelHelper;

public class RemoveLocalCapabilityResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<RemoveLocalCapabilityResponse> CREATOR = new RemoveLocalCapabilityResponseCreator();
   public final int statusCode;


   public RemoveLocalCapabilityResponse(int statusCode) {
      this.statusCode = statusCode;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      // Field 1 stays unused, and the status keeps id 2 as in the other responses, so a reader has
      // to look for that id.
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
