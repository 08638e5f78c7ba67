/*
 * Links a contact id to a list of person ids as a JSON object.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for Contact. */
public final class Contact extends GenericJson {

  /**
   * Single string id, distinct from the personId list.
   */
  @Key private String id;

  /**
   * A list, despite the singular name, serialized as a JSON array of PersonId objects; it may be
   * null when absent.
   */
  @Key private List<PersonId> personId;

  public String getId() {
    return id;
  }

  public Contact setId(String id) {
    this.id = id;
    return this;
  }

  public List<PersonId> getPersonId() {
    return personId;
  }

  public Contact setPersonId(List<PersonId> personId) {
    this.personId = personId;
    return this;
  }

  @Override
  public Contact set(String fieldName, Object value) {
    return (Contact) super.set(fieldName, value);
  }

  @Override
  public Contact clone() {
    return (Contact) super.clone();
  }
}
