/*
 * Holds a status code and a single done flag, writing them into a Parcel as an int in field 2 and
 * a boolean in field 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetCloudSyncOptInOutDoneResponseCreator;
import unnamed.SafeParcelHelper;

public class GetCloudSyncOptInOutDoneResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetCloudSyncOptInOutDoneResponse> CREATOR = new GetCloudSyncOptInOutDoneResponseCreator();
   public final boolean done;
   public final int statusCode;


   public GetCloudSyncOptInOutDoneResponse(int statusCode, boolean done) {
      this.statusCode = statusCode;
      this.done = done;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      // Field ids fix the layout in the parcel, so renumbering here without matching the reader
      // behind CREATOR would make it misread the values.
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      SafeParcelHelper.writeBoolean(parcel, 3, this.done);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
