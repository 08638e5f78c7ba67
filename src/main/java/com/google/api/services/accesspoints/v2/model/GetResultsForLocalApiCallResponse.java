package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetResultsForLocalApiCallResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetResultsForLocalApiCallResponse extends GenericJson {

  /**
 * Body of the response
 * May be null.
 */
  @Key public String body;
  /**
   * The body is held as an uninterpreted string.
   */
  public String getBody() {
    return body;
  }
  public GetResultsForLocalApiCallResponse setBody(String body) {
    this.body = body;
    return this;
  }

  /**
 * State of the operation.
 * May be null.
 */
  @Key public String operationState;
  public String getOperationState() {
    return operationState;
  }
  public GetResultsForLocalApiCallResponse setOperationState(String operationState) {
    this.operationState = operationState;
    return this;
  }

  /**
 * Status code of the response
 * May be null.
 */
  @Key public Integer status;
  /**
   * This is a boxed Integer that is null until assigned. Unboxing it to int while null throws
   * NullPointerException.
   */
  public Integer getStatus() {
    return status;
  }
  /**
   * Accepts any value, including null, with no range check, and returns this.
   */
  public GetResultsForLocalApiCallResponse setStatus(Integer status) {
    this.status = status;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetResultsForLocalApiCallResponse set(String fieldName, Object value) {
    return (GetResultsForLocalApiCallResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetResultsForLocalApiCallResponse clone() {
    return (GetResultsForLocalApiCallResponse) super.clone();
  }
}
