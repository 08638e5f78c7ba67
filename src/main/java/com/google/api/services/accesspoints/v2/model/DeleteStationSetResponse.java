/*
 * JSON reply carrying one Operation in the field operation, which the parser fills from the key of
 * that name.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class DeleteStationSetResponse
    extends GenericJson {

  /**
   * Null if absent; setOperation replaces it and returns this, so it can be chained with set.
   */
  @Key
  public Operation operation;
  public Operation getOperation() {
    return operation;
  }
  public DeleteStationSetResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }
  
  @Override public DeleteStationSetResponse set(String key, Object value) {
    return (DeleteStationSetResponse) super.set(key, value);
  }

  @Override public DeleteStationSetResponse clone() {
    return (DeleteStationSetResponse) super.clone();
  }
}
