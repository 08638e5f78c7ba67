/*
 * Carries a status code and an array of ConnectionConfiguration values and writes them into a
 * Parcel as fields 2 and 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wearable.ConnectionConfiguration;

import unnamed.GetConfigsResponseCreator;
import unnamed.SafeParcelHelper;

public class GetConfigsResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetConfigsResponse> CREATOR = new GetConfigsResponseCreator();
   public final ConnectionConfiguration[] configurations;
   public final int statusCode;


   public GetConfigsResponse(int statusCode, ConnectionConfiguration[] configurations) {
      this.statusCode = statusCode;
      // The array is stored as given, not copied, so later changes to its elements by the caller
      // show up when this object is written.
      this.configurations = configurations;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      SafeParcelHelper.writeTypedArray(parcel, 3, this.configurations, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
