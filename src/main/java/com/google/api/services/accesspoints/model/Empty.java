package com.google.api.services.accesspoints.model;

import unnamed.BaseModel;
import unnamed.BaseData;

/** Model definition for Empty. */
public final class Empty extends BaseModel {

  /**
   * No fields are declared, so clone and setField act only on what the base class holds.
   */
  @Override
  public final BaseData cloneBase() {
    return cloneModel();
  }

  @Override
  public final Object clone() {
    return cloneModel();
  }

  @Override
  public final BaseData set(String paramString, Object object) {
    return setField(paramString, object);
  }

  @Override
  public final Empty setField(String paramString, Object object) {
    return (Empty) super.setField(paramString, object);
  }

  @Override
  public final Empty cloneModel() {
    return (Empty) super.cloneModel();
  }
}
