/*
 * Holds one message, made of a request id, a path, a byte payload and a source node id, and writes
 * these into a Parcel as fields 2 to 5. Getters expose the path and payload, and toString gives a
 * short text form that omits the source node.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.MessageEvent;
import unnamed.MessageEventParcelableCreator;
import unnamed.SafeParcelHelper;

public class MessageEventParcelable extends AbstractSafeParcelable implements MessageEvent {

   public static final Parcelable.Creator<MessageEventParcelable> CREATOR = new MessageEventParcelableCreator();
   public final byte[] data;
   public final String path;
   public final int requestId;
   public final String sourceNodeId;


   public MessageEventParcelable(int requestId, String path, byte[] data, String sourceNodeId) {
      this.requestId = requestId;
      this.path = path;
      this.data = data;
      this.sourceNodeId = sourceNodeId;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelHelper.beginObjectHeader(parcel);
      SafeParcelHelper.writeInt(parcel, 2, this.requestId);
      SafeParcelHelper.writeString(parcel, 3, this.path, false);
      SafeParcelHelper.writeByteArray(parcel, 4, this.data, false);
      SafeParcelHelper.writeString(parcel, 5, this.sourceNodeId, false);
      SafeParcelHelper.finishObjectHeader(parcel, start);
   }

   public final String getPath() {
      return this.path;
   }

   public String toString() {
      int id = this.requestId;
      String messagePath = this.path;
      byte[] payload = this.data;
      // With no payload the size shows as null, so for requestId 7, path "/a" and 3 bytes the
      // result is MessageEventParcelable[7,/a, size=3].
      String size = String.valueOf(payload == null?"null":Integer.valueOf(payload.length));
      // The capacity of 43 covers the fixed text (23 for the prefix, 1 for the comma, 7 for ",
      // size=", 1 for the bracket) plus 11 for the longest int, -2147483648, and a null path
      // counts as the 4 chars of "null".
      StringBuilder builder = new StringBuilder(43 + String.valueOf(messagePath).length() + String.valueOf(size).length());
      builder.append("MessageEventParcelable[").append(id).append(",");
      builder.append(messagePath).append(", size=");
      builder.append(size);
      builder.append("]");
      return builder.toString();
   }

   /**
    * Returns the stored array itself, so changes by the caller alter this event's payload.
    */
   public final byte[] getData() {
      return this.data;
   }
}
