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
  public final GenericModel set(String paramString, Object object) {
    return setField(paramString, object);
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
  public final DeletePortForwardingResponse setField(String paramString, Object object) {
    return (DeletePortForwardingResponse) super.setField(paramString, object);
  }

  @Override
  public final DeletePortForwardingResponse cloneModel() {
    return (DeletePortForwardingResponse) super.cloneModel();
  }
}
