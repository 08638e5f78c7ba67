/*
 * Maps a JSON request body that holds one nested RoomData object under the key "roomData",
 * serialized by GenericJson.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateRoomAssignmentRequest extends GenericJson {
   
   @Key
   public RoomData roomData;

   public final RoomData getRoomData() {
      return this.roomData;
   }

   /**
    * Stores the RoomData by reference and returns this, so later edits to that object show up in
    * this request.
    */
   public final UpdateRoomAssignmentRequest setRoomData(RoomData roomData) {
      this.roomData = roomData;
      return this;
   }

   @Override
   public final UpdateRoomAssignmentRequest set(String fieldName, Object value) {
      return (UpdateRoomAssignmentRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateRoomAssignmentRequest clone() {
      return (UpdateRoomAssignmentRequest)super.clone();
   }
}
