package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for ContactGroupId. */
public final class ContactGroupId extends GenericModel {

  @Key private String id;

  /**
   * legacyId is a list held by reference and kept apart from id. Nothing here requires either to
   * be set or checks that they match.
   */
  @Key private List<String> legacyId;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ContactGroupId clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  public String getId() {
    return id;
  }

  public ContactGroupId setId(String id) {
    this.id = id;
    return this;
  }

  public List<String> getLegacyId() {
    return legacyId;
  }

  /**
   * Returns this for chaining, e.g. new ContactGroupId().setId(a).setLegacyId(list).
   */
  public ContactGroupId setLegacyId(List<String> legacyId) {
    this.legacyId = legacyId;
    return this;
  }

  @Override
  public ContactGroupId set_2(String fieldName, Object value) {
    return (ContactGroupId) super.set_2(fieldName, value);
  }

  @Override
  public ContactGroupId clone_3() {
    return (ContactGroupId) super.clone_3();
  }
}
