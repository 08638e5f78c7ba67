/*
 * Model with no declared fields; each JSON key it receives is kept in the inherited GenericJson
 * map.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class InteractionAdditionalFields extends GenericJson {

  @Override
  public final InteractionAdditionalFields set(String fieldName, Object value) {
    return (InteractionAdditionalFields) super.set(fieldName, value);
  }

  @Override
  public final InteractionAdditionalFields clone() {
    // The cast narrows GenericJson's clone result to this class for callers.
    return (InteractionAdditionalFields) super.clone();
  }

}
