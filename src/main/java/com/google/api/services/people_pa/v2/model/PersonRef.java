package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Holds only personId; a null id means the reference names no person.
 */
public final class PersonRef extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String personId;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getPersonId() {
    return personId;
  }

  /**
   * @param personId personId or {@code null} for none
   */
  public final PersonRef setPersonId(java.lang.String personId) {
    // Null is accepted; the setter returns this for chaining.
    this.personId = personId;
    return this;
  }

  @Override
  public final PersonRef set(String fieldName, Object value) {
    return (PersonRef) super.set(fieldName, value);
  }

  @Override
  public final PersonRef clone() {
    return (PersonRef) super.clone();
  }

}
