package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * A name of a person or group. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class Name extends GenericJson {

  @Override
  public Name set(String fieldName, Object value) {
    return (Name) super.set(fieldName, value);
  }

  @Override
  public Name clone() {
    return (Name) super.clone();
  }
}
