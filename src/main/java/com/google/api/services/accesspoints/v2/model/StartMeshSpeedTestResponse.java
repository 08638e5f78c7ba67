/*
 * JSON reply holding one nested Operation under the key operation; the typed accessors and the
 * generic set both write the same field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Response for StartMeshSpeedTest. */
public final class StartMeshSpeedTestResponse extends GenericJson {

  /** The operation being executed. */
  @Key public Operation operation;

  /** The operation being executed. */
  public Operation getOperation() {
    // Null when the reply omitted the key.
    return operation;
  }

  /** The operation being executed. */
  public StartMeshSpeedTestResponse setOperation(Operation operation) {
    this.operation = operation;
    // Returning this lets setters be chained.
    return this;
  }

  @Override
  public StartMeshSpeedTestResponse set(String fieldName, Object value) {
    return (StartMeshSpeedTestResponse) super.set(fieldName, value);
  }

  @Override
  public StartMeshSpeedTestResponse clone() {
    return (StartMeshSpeedTestResponse) super.clone();
  }
}
