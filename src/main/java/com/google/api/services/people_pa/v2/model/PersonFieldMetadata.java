package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Metadata of one person field. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class PersonFieldMetadata extends GenericJson {

  @Override
  public PersonFieldMetadata set(String fieldName, Object value) {
    return (PersonFieldMetadata) super.set(fieldName, value);
  }

  @Override
  public PersonFieldMetadata clone() {
    return (PersonFieldMetadata) super.clone();
  }
}
