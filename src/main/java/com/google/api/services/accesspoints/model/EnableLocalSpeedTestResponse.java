package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Response carrying the ID and state of the local speed test operation created. Both are plain
 * strings that may be null.
 */
public final class EnableLocalSpeedTestResponse extends GenericJson {

  /*
   * The ID of the local speed test operation created.
   * The value may be {@code null}.
   */
  @Key
  private String operationId;

  /*
   * The state of the local speed test operation created.
   * The value may be {@code null}.
   */
  @Key
  private String operationState;

  /*
   * The ID of the local speed test operation created.
   * @return value or {@code null} for none
   */
  public final String getOperationId() {
    return operationId;
  }

  /*
   * The ID of the local speed test operation created.
   * @param operationId operationId or {@code null} for none
   */
  public final EnableLocalSpeedTestResponse setOperationId(String operationId) {
    // The ID and the state are set separately, so a response may carry an ID with a null state, or
    // the reverse.
    this.operationId = operationId;
    return this;
  }

  /*
   * The state of the local speed test operation created.
   * @return value or {@code null} for none
   */
  public final String getOperationState() {
    return operationState;
  }

  /*
   * The state of the local speed test operation created.
   * @param operationState operationState or {@code null} for none
   */
  public final EnableLocalSpeedTestResponse setOperationState(String operationState) {
    // State is kept as text, so checks against a state are string comparisons.
    this.operationState = operationState;
    return this;
  }

  @Override
  public final EnableLocalSpeedTestResponse set(String fieldName, Object value) {
    return (EnableLocalSpeedTestResponse) super.set(fieldName, value);
  }

  @Override
  public final EnableLocalSpeedTestResponse clone() {
    return (EnableLocalSpeedTestResponse) super.clone();
  }
}
