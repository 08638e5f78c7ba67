/*
 * JSON reply carrying a single Operation object; parsing fills the operation field, and other keys
 * go to the inherited generic map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Response for StartWanSpeedTest. */
public final class StartWanSpeedTestResponse extends GenericJson {

  /** The operation being executed. */
  @Key public Operation operation;

  /** The operation being executed. */
  public Operation getOperation() {
    // Null if the reply lacked an operation key.
    return operation;
  }

  /** The operation being executed. */
  public StartWanSpeedTestResponse setOperation(Operation operation) {
    this.operation = operation;
    // Returns this so calls chain.
    return this;
  }

  @Override
  public StartWanSpeedTestResponse set(String fieldName, Object value) {
    return (StartWanSpeedTestResponse) super.set(fieldName, value);
  }

  @Override
  public StartWanSpeedTestResponse clone() {
    // Cast holds because cloning keeps the runtime class.
    return (StartWanSpeedTestResponse) super.clone();
  }
}
