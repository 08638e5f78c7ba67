package com.google.api.services.accesspoints.v2.model;

import unnamed.ModelBase;

/**
 * Declares no fields; only base state is carried.
 */
public final class UpdateRoomAssignmentResponse extends ModelBase {
   @Override
   public final UpdateRoomAssignmentResponse set(String fieldName, Object value) {
      return (UpdateRoomAssignmentResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateRoomAssignmentResponse clone() {
      return (UpdateRoomAssignmentResponse)super.clone();
   }
}
