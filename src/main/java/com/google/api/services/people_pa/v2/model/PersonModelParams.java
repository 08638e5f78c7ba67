package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

/**
 * One string field, null until set. set(), clone() and cloneGeneric() all route to the typed
 * overrides at the end.
 */
public final class PersonModelParams extends GenericModel {

  @Key private String personModel;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final PersonModelParams clone() {
    return cloneModel();
  }

  public final String getPersonModel() {
    return personModel;
  }

  public final PersonModelParams setPersonModel(String personModel) {
    this.personModel = personModel;
    return this;
  }

  @Override
  public final PersonModelParams setField(String fieldName, Object value) {
    return (PersonModelParams) super.setField(fieldName, value);
  }

  @Override
  public final PersonModelParams cloneModel() {
    return (PersonModelParams) super.cloneModel();
  }
}
