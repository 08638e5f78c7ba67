package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Affinity of a ranked target. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class Affinity extends GenericJson {

  @Override
  public Affinity set(String fieldName, Object value) {
    return (Affinity) super.set(fieldName, value);
  }

  @Override
  public Affinity clone() {
    return (Affinity) super.clone();
  }
}
