/*
 * Empty response model with no keyed fields, so parsing fills only the map of unknown keys that
 * GenericJson holds.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for UpdateStructureIdResponse.
 */
public final class UpdateStructureIdResponse extends GenericJson {

  @Override
  public UpdateStructureIdResponse set(String fieldName, Object value) {
    return (UpdateStructureIdResponse) super.set(fieldName, value);
  }

  @Override
  public UpdateStructureIdResponse clone() {
    // The cast holds because clone keeps this object's runtime class.
    return (UpdateStructureIdResponse) super.clone();
  }

}
