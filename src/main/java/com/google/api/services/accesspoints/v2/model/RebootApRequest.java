/*
 * Request body with no declared keys, so its JSON holds only entries added through set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class RebootApRequest extends GenericJson {

  @Override
  public final RebootApRequest set(String fieldName, Object value) {
    // The cast narrows the inherited return so calls can chain.
    return (RebootApRequest) super.set(fieldName, value);
  }

  @Override
  public final RebootApRequest clone() {
    return (RebootApRequest) super.clone();
  }

}
