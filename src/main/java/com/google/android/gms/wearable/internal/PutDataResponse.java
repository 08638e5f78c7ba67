/*
 * Pairs a status code with one data item and writes them into a Parcel as fields 2 and 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PutDataResponseCreator;
import unnamed.SafeParcelHelper;

public class PutDataResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<PutDataResponse> CREATOR = new PutDataResponseCreator();
   public final DataItemParcelable dataItem;
   public final int statusCode;


   public PutDataResponse(int statusCode, DataItemParcelable dataItem) {
      this.statusCode = statusCode;
      this.dataItem = dataItem;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // The item is kept by reference, so its state at write time is what gets flattened, using
      // the caller's flags.
      SafeParcelHelper.writeParcelable(parcel, 3, this.dataItem, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
