/*
 * Holds a status code and one enabled flag and writes them into a Parcel as fields 2 and 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetCloudSyncSettingResponseCreator;
import unnamed.SafeParcelHelper;

public class GetCloudSyncSettingResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetCloudSyncSettingResponse> CREATOR = new GetCloudSyncSettingResponseCreator();
   public final boolean enabled;
   public final int statusCode;


   public GetCloudSyncSettingResponse(int statusCode, boolean enabled) {
      this.statusCode = statusCode;
      this.enabled = enabled;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // The boolean goes in as field 3 right after the status, and a reader keyed on these ids
      // needs the same numbering to recover it.
      SafeParcelHelper.writeBoolean(parcel, 3, this.enabled);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
