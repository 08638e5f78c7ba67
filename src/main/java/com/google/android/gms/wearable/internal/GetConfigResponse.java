/*
 * Carries a status code and one ConnectionConfiguration, writing the status as field 2 and the
 * configuration as a nested parcelable in field 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wearable.ConnectionConfiguration;

import unnamed.GetConfigResponseCreator;
import unnamed.SafeParcelHelper;

@Deprecated
public class GetConfigResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetConfigResponse> CREATOR = new GetConfigResponseCreator();
   public final ConnectionConfiguration configuration;
   public final int statusCode;


   public GetConfigResponse(int statusCode, ConnectionConfiguration configuration) {
      this.statusCode = statusCode;
      this.configuration = configuration;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // The configuration is written through its own Parcelable code with the caller's flags
      // passed on, so it sits inside this object's header and footer.
      SafeParcelHelper.writeParcelable(parcel, 3, this.configuration, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
