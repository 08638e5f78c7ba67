package com.google.api.services.accesspoints.v2.model;

import unnamed.cgt;
import unnamed.cik;

/**
 * Wraps a single Operation; getOperation returns null if the field was never set.
 */
public final class TriggerWhisperPskResponse extends cgt {

  @cik
  public Operation operation;

  public final Operation getOperation() {
    return operation;
  }

  public final TriggerWhisperPskResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  @Override
  public final TriggerWhisperPskResponse set(String fieldName, Object value) {
    return (TriggerWhisperPskResponse) super.set(fieldName, value);
  }

  @Override
  public final TriggerWhisperPskResponse clone() {
    return (TriggerWhisperPskResponse) super.clone();
  }

}
