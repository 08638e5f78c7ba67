package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Halfcourt operation.
 *
 */
public final class HalfcourtOperation extends GenericJson {

  /**
   * Plain String, null until set; nothing here checks its format.
   */
  @Key
  private String operationId;

  /**
   * Same name and type as the field in HalfcourtGetOperationStateResponse, so values copy across
   * without conversion.
   */
  @Key
  private String operationState;

  /**
   * Narrowed return type.
   */
  @Override
  public HalfcourtOperation clone() {
    return (HalfcourtOperation) super.clone();
  }

  /**
   * @return value of {@link #operationId}
   */
  public String getOperationId() {
    return this.operationId;
  }

  /**
   * @param operationId value of {@link #operationId}
   */
  public HalfcourtOperation setOperationId(String operationId) {
    this.operationId = operationId;
    return this;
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
  public HalfcourtOperation setOperationState(String operationState) {
    this.operationState = operationState;
    return this;
  }

  @Override
  public HalfcourtOperation set(String fieldName, Object value) {
    return (HalfcourtOperation) super.set(fieldName, value);
  }
}
