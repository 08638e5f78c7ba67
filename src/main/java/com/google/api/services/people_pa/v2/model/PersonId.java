package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

/**
 * Wraps a single string value. It is null until set, and the setter accepts null or empty without
 * checking.
 */
public final class PersonId extends GenericModel {

  @Key private String value;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final PersonId clone() {
    return cloneModel();
  }

  public final String getValue() {
    return value;
  }

  public final PersonId setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final PersonId setField(String fieldName, Object value) {
    return (PersonId) super.setField(fieldName, value);
  }

  @Override
  public final PersonId cloneModel() {
    return (PersonId) super.cloneModel();
  }
}
