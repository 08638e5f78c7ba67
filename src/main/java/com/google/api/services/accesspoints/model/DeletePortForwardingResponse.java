package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for DeletePortForwardingResponse. */
public final class DeletePortForwardingResponse extends GenericJson {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private HalfcourtOperation operation;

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
  public final DeletePortForwardingResponse set(String fieldName, Object value) {
    return (DeletePortForwardingResponse) super.set(fieldName, value);
  }

  @Override
  public final DeletePortForwardingResponse clone() {
    return (DeletePortForwardingResponse) super.clone();
  }
}
