/*
 * Wraps a single string as a JSON object, so the value travels as an object with a value key
 * rather than as a bare string.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PersonId extends GenericJson {

  @Key private String value;

  public final String getValue() {
    return value;
  }

  public final PersonId setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final PersonId set(String fieldName, Object value) {
    // A fieldName of "value" sets the field above; any other name is stored as an extra key.
    return (PersonId) super.set(fieldName, value);
  }

  @Override
  public final PersonId clone() {
    return (PersonId) super.clone();
  }
}
