/*
 * JSON model with no declared fields; any received keys stay in GenericJson's map, and set and
 * clone only recast.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class Empty extends GenericJson {
  
  @Override public Empty set(String key, Object value) {
    return (Empty) super.set(key, value);
  }

  @Override public Empty clone() {
    return (Empty) super.clone();
  }
}
