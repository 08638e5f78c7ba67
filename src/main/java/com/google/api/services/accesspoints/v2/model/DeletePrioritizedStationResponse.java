/*
 * Wraps the Operation returned in the reply, read from the JSON key operation. getOperation and
 * setOperation share the one public field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class DeletePrioritizedStationResponse
    extends GenericJson {

  /**
   * Null whenever no operation key was parsed or set; unknown extra keys go to the GenericJson map
   * instead.
   */
  @Key
  public Operation operation;
  public Operation getOperation() {
    return operation;
  }
  public DeletePrioritizedStationResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }
  
  @Override public DeletePrioritizedStationResponse set(String key, Object value) {
    return (DeletePrioritizedStationResponse) super.set(key, value);
  }

  @Override public DeletePrioritizedStationResponse clone() {
    return (DeletePrioritizedStationResponse) super.clone();
  }
}
