/*
 * Response body whose only declared field is an Operation, read through getOperation once the body
 * is parsed.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TriggerWhisperPskResponse extends GenericJson {

  /**
   * Null when the parsed JSON carried no operation key.
   */
  @Key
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
