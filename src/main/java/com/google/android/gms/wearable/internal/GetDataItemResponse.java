/*
 * Pairs a status code with one data item and writes them into a Parcel, the status as field 2 and
 * the item as nested field 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetDataItemResponseCreator;
import unnamed.SafeParcelHelper;

public class GetDataItemResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetDataItemResponse> CREATOR = new GetDataItemResponseCreator();
   public final DataItemParcelable dataItem;
   public final int statusCode;


   public GetDataItemResponse(int statusCode, DataItemParcelable dataItem) {
      this.statusCode = statusCode;
      // The data item is kept by reference, so the state it has at write time, not at
      // construction, is what goes into the parcel.
      this.dataItem = dataItem;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      SafeParcelHelper.writeParcelable(parcel, 3, this.dataItem, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
