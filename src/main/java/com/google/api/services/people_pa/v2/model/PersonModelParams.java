/*
 * Holds a single personModel string as a JSON model; the setter chains, and set and clone are
 * narrowed to this class so callers need no casts.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * One string field, null until set.
 */
public final class PersonModelParams extends GenericJson {

  @Key private String personModel;

  public final String getPersonModel() {
    return personModel;
  }

  public final PersonModelParams setPersonModel(String personModel) {
    this.personModel = personModel;
    return this;
  }

  @Override
  public final PersonModelParams set(String fieldName, Object value) {
    // Casts the base result back; it is this same object, so chaining keeps working.
    return (PersonModelParams) super.set(fieldName, value);
  }

  @Override
  public final PersonModelParams clone() {
    return (PersonModelParams) super.clone();
  }
}
