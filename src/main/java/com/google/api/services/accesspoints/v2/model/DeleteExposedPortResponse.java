/*
 * JSON response body carrying a single Operation under the key operation. Parsing fills the field,
 * and the setters return this so calls can be chained.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class DeleteExposedPortResponse
    extends GenericJson {

  /**
   * Null when the response had no operation key.
   */
  @Key
  public Operation operation;
  public Operation getOperation() {
    return operation;
  }
  public DeleteExposedPortResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }
  
  @Override public DeleteExposedPortResponse set(String key, Object value) {
    return (DeleteExposedPortResponse) super.set(key, value);
  }

  @Override public DeleteExposedPortResponse clone() {
    return (DeleteExposedPortResponse) super.clone();
  }
}
