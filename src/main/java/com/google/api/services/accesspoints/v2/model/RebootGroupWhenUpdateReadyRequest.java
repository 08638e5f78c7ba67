/*
 * Request body with no declared keys, so it serializes as an empty JSON object unless set adds
 * arbitrary entries.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class RebootGroupWhenUpdateReadyRequest extends GenericJson {

  @Override
  public final RebootGroupWhenUpdateReadyRequest set(String fieldName, Object value) {
    return (RebootGroupWhenUpdateReadyRequest) super.set(fieldName, value);
  }

  /**
   * Returns this subtype rather than GenericJson, so callers need no cast.
   */
  @Override
  public final RebootGroupWhenUpdateReadyRequest clone() {
    return (RebootGroupWhenUpdateReadyRequest) super.clone();
  }

}
