/*
 * Pairs a status code with a single node entry and writes them into a Parcel as fields 2 and 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetLocalNodeResponseCreator;
import unnamed.SafeParcelHelper;

public class GetLocalNodeResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetLocalNodeResponse> CREATOR = new GetLocalNodeResponseCreator();
   public final NodeParcelable node;
   public final int statusCode;


   /**
    * The status comes first and the node second, matching field ids 2 and 3.
    */
   public GetLocalNodeResponse(int statusCode, NodeParcelable node) {
      this.statusCode = statusCode;
      this.node = node;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // The node is nested as its own parcelable inside this object's header and receives the
      // caller's flags unchanged.
      SafeParcelHelper.writeParcelable(parcel, 3, this.node, flags, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
