/*
 * Response model with no declared fields, so GenericJson keeps any JSON keys it receives as
 * unknown entries.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for UpdateStationNameResponse.
 */
public final class UpdateStationNameResponse extends GenericJson {

  @Override
  public UpdateStationNameResponse set(String fieldName, Object value) {
    // The cast holds because super.set returns this same instance.
    return (UpdateStationNameResponse) super.set(fieldName, value);
  }

  @Override
  public UpdateStationNameResponse clone() {
    return (UpdateStationNameResponse) super.clone();
  }

}
