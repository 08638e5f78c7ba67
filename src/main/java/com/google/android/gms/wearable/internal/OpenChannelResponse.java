/*
 * Pairs a status code with a ChannelImpl and writes them into a Parcel, the status as field 2 and
 * the channel as nested field 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.OpenChannelResponseCreator;
import unnamed.SafeParcelHelper;

public class OpenChannelResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<OpenChannelResponse> CREATOR = new OpenChannelResponseCreator();
   public final ChannelImpl channel;
   public final int statusCode;


   public OpenChannelResponse(int statusCode, ChannelImpl channel) {
      this.statusCode = statusCode;
      this.channel = channel;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // The channel is written through its own Parcelable code with the caller's flags, between
      // this object's begin and finish header calls.
      SafeParcelHelper.writeParcelable(parcel, 3, this.channel, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
