package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Holds a single Person; GetConfigurationResponse nests this type, so a value is read as
 * fieldTypesResponse.person.
 */
public final class FieldTypesResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public Person person;

  /**
   * @return value or {@code null} for none
   */
  public final Person getPerson() {
    return person;
  }

  /**
   * @param person person or {@code null} for none
   */
  public final FieldTypesResponse setPerson(Person person) {
    // The Person is stored by reference, so later changes to it by the caller show through here.
    this.person = person;
    return this;
  }

  @Override
  public final FieldTypesResponse set(String fieldName, Object value) {
    return (FieldTypesResponse) super.set(fieldName, value);
  }

  @Override
  public final FieldTypesResponse clone() {
    return (FieldTypesResponse) super.clone();
  }

}
