/*
 * JSON response with no declared fields; set and clone only narrow the GenericJson return type, so
 * callers need no cast.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeleteGroupResponse
    extends GenericJson {
  
  @Override public DeleteGroupResponse set(String key, Object value) {
    return (DeleteGroupResponse) super.set(key, value);
  }

  @Override public DeleteGroupResponse clone() {
    return (DeleteGroupResponse) super.clone();
  }
}
