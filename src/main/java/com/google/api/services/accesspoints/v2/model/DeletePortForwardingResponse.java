/*
 * JSON response holding one Operation. The parser writes it into the @Key field by name, and the
 * fluent setter returns this for chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class DeletePortForwardingResponse
    extends GenericJson {

  /**
   * Stays null if the reply omits operation; set with the key operation writes this same field.
   */
  @Key
  public Operation operation;
  public Operation getOperation() {
    return operation;
  }
  public DeletePortForwardingResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }
  
  @Override public DeletePortForwardingResponse set(String key, Object value) {
    return (DeletePortForwardingResponse) super.set(key, value);
  }

  @Override public DeletePortForwardingResponse clone() {
    return (DeletePortForwardingResponse) super.clone();
  }
}
