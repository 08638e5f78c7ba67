/*
 * Pairs a status code with a list of node entries and writes them into a Parcel as fields 2 and 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.GetConnectedNodesResponseCreator;
import unnamed.SafeParcelHelper;

public class GetConnectedNodesResponse extends AbstractSafeParcelable {

   public static final Parcelable.Creator<GetConnectedNodesResponse> CREATOR = new GetConnectedNodesResponseCreator();
   public final List<NodeParcelable> nodes;
   public final int statusCode;


   public GetConnectedNodesResponse(int statusCode, List<NodeParcelable> nodes) {
      this.statusCode = statusCode;
      this.nodes = nodes;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
      // Unlike the single-object writes in the other responses, this typed list call takes no
      // flags argument, so the caller's flags are not handed to the nodes.
      SafeParcelHelper.writeTypedList(parcel, 3, this.nodes, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }
}
