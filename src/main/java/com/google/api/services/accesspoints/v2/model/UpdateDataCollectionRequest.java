package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Request body of accesspoints.updateDataCollection; the call sends its settings as parameters. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class UpdateDataCollectionRequest extends GenericJson {

  @Override
  public UpdateDataCollectionRequest set(String fieldName, Object value) {
    return (UpdateDataCollectionRequest) super.set(fieldName, value);
  }

  @Override
  public UpdateDataCollectionRequest clone() {
    return (UpdateDataCollectionRequest) super.clone();
  }
}
