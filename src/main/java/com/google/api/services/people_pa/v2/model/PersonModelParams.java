package com.google.api.services.people_pa.v2.model;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;

/**
 * One string field, null until set. set(), clone() and cloneGeneric() all route to the typed
 * overrides at the end.
 */
public final class PersonModelParams extends GenericModel {

  @FieldKey private String personModel;

  @Override
  public final ModelData set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final ModelData cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final Object clone() {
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
