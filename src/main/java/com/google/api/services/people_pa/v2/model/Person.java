package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * A person, as the other people models refer to it. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class Person extends GenericJson {

  @Override
  public Person set(String fieldName, Object value) {
    return (Person) super.set(fieldName, value);
  }

  @Override
  public Person clone() {
    return (Person) super.clone();
  }
}
