/*
 * JSON response body with no declared fields; any keys the server sends are kept by GenericJson as
 * unknown entries, reachable through get and set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeleteAccessPointResponse
    extends GenericJson {
  
  @Override public DeleteAccessPointResponse set(String key, Object value) {
    return (DeleteAccessPointResponse) super.set(key, value);
  }

  @Override public DeleteAccessPointResponse clone() {
    return (DeleteAccessPointResponse) super.clone();
  }
}
