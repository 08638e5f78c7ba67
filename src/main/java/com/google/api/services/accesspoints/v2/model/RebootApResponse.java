package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Carries only the Operation. Its operationId and operationState come from that nested object.
 */
public final class RebootApResponse extends GenericJson {

  /**
   * Reboot AP operation details
   */
  @Key
  public Operation operation;

  /**
   * @return value or {@code null} for none
   */
  public final Operation getOperation() {
    return this.operation;
  }

  /**
   * @param operation operation or {@code null} for none
   */
  public final RebootApResponse setOperation(Operation operation) {
    // Stored by reference. Null means no operation was given.
    this.operation = operation;
    return this;
  }

  @Override
  public final RebootApResponse set(String fieldName, Object value) {
    return (RebootApResponse) super.set(fieldName, value);
  }

  @Override
  public final RebootApResponse clone() {
    return (RebootApResponse) super.clone();
  }

}
