package com.google.api.services.accesspoints.v2.model;

import unnamed.cgt;
import unnamed.cik;

/**
 * Wraps the Operation for the rename; getOperation returns null until the field is set.
 */
public final class UpdateAccessPointNameResponse extends cgt {

  @cik
  public Operation operation;

  public final Operation getOperation() {
    return operation;
  }

  public final UpdateAccessPointNameResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  @Override
  public final UpdateAccessPointNameResponse set(String fieldName, Object value) {
    return (UpdateAccessPointNameResponse) super.set(fieldName, value);
  }

  @Override
  public final UpdateAccessPointNameResponse clone() {
    return (UpdateAccessPointNameResponse) super.clone();
  }

}
