package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for Contact. */
public final class Contact extends GenericModel {

  @Key private String id;

  /**
   * Despite the singular name, this is a list of PersonId. The setter stores the caller's list
   * itself, so later edits to it show through.
   */
  @Key private List<PersonId> personId;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public Contact clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * id is independent of personId. Nothing here links or checks the two.
   */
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
  public Contact set_2(String fieldName, Object value) {
    return (Contact) super.set_2(fieldName, value);
  }

  @Override
  public Contact clone_3() {
    return (Contact) super.clone_3();
  }
}
