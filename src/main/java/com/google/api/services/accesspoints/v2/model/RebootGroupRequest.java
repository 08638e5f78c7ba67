/*
 * Group reboot request body declaring no keys; it serializes only what set stores in the generic
 * map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class RebootGroupRequest extends GenericJson {

  /**
   * The override only narrows the return type so calls chain.
   */
  @Override
  public final RebootGroupRequest set(String fieldName, Object value) {
    return (RebootGroupRequest) super.set(fieldName, value);
  }

  @Override
  public final RebootGroupRequest clone() {
    return (RebootGroupRequest) super.clone();
  }

}
