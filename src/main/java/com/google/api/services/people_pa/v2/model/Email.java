package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * An email address of a person or group. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class Email extends GenericJson {

  @Override
  public Email set(String fieldName, Object value) {
    return (Email) super.set(fieldName, value);
  }

  @Override
  public Email clone() {
    return (Email) super.clone();
  }
}
