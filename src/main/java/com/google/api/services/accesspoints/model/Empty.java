package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;

/** Model definition for Empty. */
public final class Empty extends GenericModel {

  /**
   * No fields are declared, so clone and setField act only on what the base class holds.
   */
  @Override
  public final GenericModel cloneBase() {
    return cloneModel();
  }

  @Override
  public final Empty clone() {
    return cloneModel();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final Empty setField(String fieldName, Object value) {
    return (Empty) super.setField(fieldName, value);
  }

  @Override
  public final Empty cloneModel() {
    return (Empty) super.cloneModel();
  }
}
