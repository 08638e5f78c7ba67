/*
 * JSON response holding the Operation from the key operation in one public field, with a getter
 * and a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class EnableLocalSpeedTestResponse
    extends GenericJson {

  /**
   * Null if the reply has no operation; getOperation returns this same reference, and setOperation
   * returns this.
   */
  @Key
  public Operation operation;
  public Operation getOperation() {
    return operation;
  }
  public EnableLocalSpeedTestResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }
  
  @Override public EnableLocalSpeedTestResponse set(String key, Object value) {
    return (EnableLocalSpeedTestResponse) super.set(key, value);
  }

  @Override public EnableLocalSpeedTestResponse clone() {
    return (EnableLocalSpeedTestResponse) super.clone();
  }
}
