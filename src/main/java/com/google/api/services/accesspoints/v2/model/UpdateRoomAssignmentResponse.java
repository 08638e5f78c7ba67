/*
 * Maps a JSON response body that declares no keys. Anything the reply contains is held only in
 * GenericJson's map of undeclared keys.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class UpdateRoomAssignmentResponse extends GenericJson {
   @Override
   public final UpdateRoomAssignmentResponse set(String fieldName, Object value) {
      return (UpdateRoomAssignmentResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateRoomAssignmentResponse clone() {
      return (UpdateRoomAssignmentResponse)super.clone();
   }
}
