package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Identifies an operation by operationId and reports its operationState. Both are plain Strings.
 */
public final class Operation extends GenericJson {

  /**
   * ID of the operation.
   */
  @Key
  public String operationId;

  /**
   * @return value or {@code null} for none
   */
  public final String getOperationId() {
    return this.operationId;
  }

  /**
   * @param operationId operationId or {@code null} for none
   */
  public final Operation setOperationId(String operationId) {
    this.operationId = operationId;
    return this;
  }

  /**
   * State of the operation.
   */
  @Key
  public String operationState;

  /**
   * @return value or {@code null} for none
   */
  public final String getOperationState() {
    return this.operationState;
  }

  /**
   * @param operationState operationState or {@code null} for none
   */
  public final Operation setOperationState(String operationState) {
    // No set of allowed states is enforced, so any String or null is stored.
    this.operationState = operationState;
    return this;
  }

  @Override
  public final Operation set(String fieldName, Object value) {
    return (Operation) super.set(fieldName, value);
  }

  @Override
  public final Operation clone() {
    return (Operation) super.clone();
  }

}
