/*
 * Pairs a status code with a list of capability entries and writes both into a Parcel as field 2
 * and field 3, framed by the header start and finish calls.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.GetAllCapabilitiesResponseCreator;
import unnamed.SafeParcelHelper;

public class GetAllCapabilitiesResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetAllCapabilitiesResponse> CREATOR = new GetAllCapabilitiesResponseCreator();
   public final List<CapabilityInfoParcelable> capabilities;
   public final int statusCode;


   public GetAllCapabilitiesResponse(int statusCode, List<CapabilityInfoParcelable> capabilities) {
      this.statusCode = statusCode;
      this.capabilities = capabilities;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // The list is kept by reference from the constructor, so edits the caller makes to it before
      // this call appear in the written parcel.
      SafeParcelHelper.writeTypedList(parcel, 3, this.capabilities, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
