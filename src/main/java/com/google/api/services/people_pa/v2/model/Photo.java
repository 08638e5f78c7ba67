package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * A photo of a person or group. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class Photo extends GenericJson {

  @Override
  public Photo set(String fieldName, Object value) {
    return (Photo) super.set(fieldName, value);
  }

  @Override
  public Photo clone() {
    return (Photo) super.clone();
  }
}
