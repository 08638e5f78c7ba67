/*
 * Holds the state of an operation as a raw string under the JSON key operationState. The value is
 * kept as sent, with no parsing or check against a fixed set of states.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Halfcourt get operation state response.
 *
 */
public final class HalfcourtGetOperationStateResponse extends GenericJson {

  @Key
  private String operationState;

  @Override
  public HalfcourtGetOperationStateResponse clone() {
    return (HalfcourtGetOperationStateResponse) super.clone();
  }

  /**
   * @return value of {@link #operationState}
   */
  public String getOperationState() {
    return this.operationState;
  }

  /**
   * @param operationState value of {@link #operationState}
   */
  public HalfcourtGetOperationStateResponse setOperationState(
      String operationState) {
    // Stores the string unchanged; any value, including null, is accepted.
    this.operationState = operationState;
    return this;
  }

  @Override
  public HalfcourtGetOperationStateResponse set(String fieldName, Object value) {
    return (HalfcourtGetOperationStateResponse) super.set(fieldName, value);
  }
}
