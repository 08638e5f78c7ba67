package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;

/** Model definition for DeleteClientDeviceNameResponse. */
public final class DeleteClientDeviceNameResponse extends GenericModel {

  /**
   * This response declares no fields of its own. A clone copies only what the base class holds,
   * and set and setField go straight to the base class.
   */
  @Override
  public final GenericModel cloneBase() {
    return cloneModel();
  }

  @Override
  public final DeleteClientDeviceNameResponse clone() {
    return cloneModel();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final DeleteClientDeviceNameResponse setField(String fieldName, Object value) {
    return (DeleteClientDeviceNameResponse) super.setField(fieldName, value);
  }

  @Override
  public final DeleteClientDeviceNameResponse cloneModel() {
    return (DeleteClientDeviceNameResponse) super.cloneModel();
  }
}
