package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for DeletePortForwardingResponse. */
public final class DeletePortForwardingResponse extends GenericModel {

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
  public final DeletePortForwardingResponse clone() {
    return cloneModel();
  }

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
  public final DeletePortForwardingResponse setOperation(HalfcourtOperation operation) {
    // The operation object is stored by reference. Later changes the caller makes to it show
    // through this response.
    this.operation = operation;
    return this;
  }

  @Override
  public final DeletePortForwardingResponse setField(String fieldName, Object value) {
    return (DeletePortForwardingResponse) super.setField(fieldName, value);
  }

  @Override
  public final DeletePortForwardingResponse cloneModel() {
    return (DeletePortForwardingResponse) super.cloneModel();
  }
}
