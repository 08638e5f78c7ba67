package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for DeletePrioritizedClientDeviceResponse. */
public final class DeletePrioritizedClientDeviceResponse extends GenericJson {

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
  public final DeletePrioritizedClientDeviceResponse setOperation(HalfcourtOperation operation) {
    // Returns this so calls can be chained. Null clears the field, which the getter then reports
    // as none.
    this.operation = operation;
    return this;
  }

  @Override
  public final DeletePrioritizedClientDeviceResponse set(String fieldName, Object value) {
    return (DeletePrioritizedClientDeviceResponse) super.set(fieldName, value);
  }

  @Override
  public final DeletePrioritizedClientDeviceResponse clone() {
    return (DeletePrioritizedClientDeviceResponse) super.clone();
  }
}
