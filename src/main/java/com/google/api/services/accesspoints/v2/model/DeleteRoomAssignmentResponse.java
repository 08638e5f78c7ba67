/*
 * JSON response with no declared fields, so anything received sits in GenericJson's unknown keys,
 * while set and clone return this type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeleteRoomAssignmentResponse
    extends GenericJson {
  
  @Override public DeleteRoomAssignmentResponse set(String key, Object value) {
    return (DeleteRoomAssignmentResponse) super.set(key, value);
  }

  @Override public DeleteRoomAssignmentResponse clone() {
    return (DeleteRoomAssignmentResponse) super.clone();
  }
}
