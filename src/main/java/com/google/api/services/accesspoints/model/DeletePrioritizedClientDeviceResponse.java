package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for DeletePrioritizedClientDeviceResponse. */
public final class DeletePrioritizedClientDeviceResponse extends GenericModel {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private HalfcourtOperation operation;

  @Override
  public final GenericModel cloneBase() {
    return cloneModel();
  }

  @Override
  public final DeletePrioritizedClientDeviceResponse clone() {
    return cloneModel();
  }

  /**
   * Name-based writes go through setField, so they return this class and share one path with the
   * typed override.
   */
  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  /*
  
   * @return value or {@code null} for none
   */
  public final HalfcourtOperation getOperation() {
    return operation;
  }

  /*
  
   * @param operation operation or {@code null} for none
   */
  public final DeletePrioritizedClientDeviceResponse setOperation(HalfcourtOperation operation) {
    // Returns this so calls can be chained. Null clears the field, which the getter then reports
    // as none.
    this.operation = operation;
    return this;
  }

  @Override
  public final DeletePrioritizedClientDeviceResponse setField(String fieldName, Object value) {
    return (DeletePrioritizedClientDeviceResponse) super.setField(fieldName, value);
  }

  @Override
  public final DeletePrioritizedClientDeviceResponse cloneModel() {
    return (DeletePrioritizedClientDeviceResponse) super.cloneModel();
  }
}
