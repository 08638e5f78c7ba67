/*
 * Response body holding the Operation returned for a name update; getOperation yields null when
 * the JSON lacked that key.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateAccessPointNameResponse extends GenericJson {

  @Key
  public Operation operation;

  public final Operation getOperation() {
    return operation;
  }

  public final UpdateAccessPointNameResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  /**
   * Only narrows the return type of the inherited setter.
   */
  @Override
  public final UpdateAccessPointNameResponse set(String fieldName, Object value) {
    return (UpdateAccessPointNameResponse) super.set(fieldName, value);
  }

  @Override
  public final UpdateAccessPointNameResponse clone() {
    return (UpdateAccessPointNameResponse) super.clone();
  }

}
