/*
 * Pairs a status code with a request id and writes both into a Parcel as int fields 2 and 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SendMessageResponseCreator;
import unnamed.SafeParcelHelper;

public class SendMessageResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<SendMessageResponse> CREATOR = new SendMessageResponseCreator();
   public final int requestId;
   public final int statusCode;


   /**
    * Both parameters are int, so swapping statusCode and requestId at a call site compiles
    * silently and writes each value under the other's field id.
    */
   public SendMessageResponse(int statusCode, int requestId) {
      this.statusCode = statusCode;
      this.requestId = requestId;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      SafeParcelHelper.writeInt(parcel, 3, this.requestId);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
