/*
 * Holds a status code plus two booleans and writes them into a Parcel as fields 2, 3 and 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetCloudSyncOptInStatusResponseCreator;
import unnamed.SafeParcelHelper;

public class GetCloudSyncOptInStatusResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetCloudSyncOptInStatusResponse> CREATOR = new GetCloudSyncOptInStatusResponseCreator();
   public final boolean enabled;
   public final boolean optedIn;
   public final int statusCode;


   /**
    * The arguments come as optedIn then enabled, the reverse of the field declarations, and both
    * are boolean, so swapping them at a call site still compiles.
    */
   public GetCloudSyncOptInStatusResponse(int statusCode, boolean optedIn, boolean enabled) {
      this.statusCode = statusCode;
      this.optedIn = optedIn;
      this.enabled = enabled;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // optedIn goes in field 3 and enabled in field 4, which follows constructor order rather
      // than declaration order.
      SafeParcelHelper.writeBoolean(parcel, 3, this.optedIn);
      SafeParcelHelper.writeBoolean(parcel, 4, this.enabled);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
