/*
 * JSON response with no declared fields, so every received key lands in the GenericJson
 * unknown-key map; set and clone just recast the result.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeleteInsightCardResponse
    extends GenericJson {
  
  @Override public DeleteInsightCardResponse set(String key, Object value) {
    return (DeleteInsightCardResponse) super.set(key, value);
  }

  @Override public DeleteInsightCardResponse clone() {
    return (DeleteInsightCardResponse) super.clone();
  }
}
