package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetOperationStateResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetOperationStateResponse extends GenericJson {

  /**
 * State of the operation.
 * May be null.
 */
  @Key public String operationState;
  /**
   * The state is kept as a raw string, and nothing here restricts it to known values.
   */
  public String getOperationState() {
    return operationState;
  }
  /**
   * Overwrites the previous state without checks and returns this so setters can be chained.
   */
  public GetOperationStateResponse setOperationState(String operationState) {
    this.operationState = operationState;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetOperationStateResponse set(String fieldName, Object value) {
    return (GetOperationStateResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetOperationStateResponse clone() {
    return (GetOperationStateResponse) super.clone();
  }
}
