/*
 * JSON response type with no declared fields; its two overrides only cast the GenericJson results
 * of set and clone back to this class.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeleteManagerResponse
    extends GenericJson {
  
  @Override public DeleteManagerResponse set(String key, Object value) {
    return (DeleteManagerResponse) super.set(key, value);
  }

  @Override public DeleteManagerResponse clone() {
    return (DeleteManagerResponse) super.clone();
  }
}
