package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Carries only the Operation. Its id and state are read from that nested object.
 */
public final class RebootGroupResponse extends GenericJson {

  /**
   * Reboot Group operation details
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
  public final RebootGroupResponse setOperation(Operation operation) {
    // Stored by reference, not copied. Null means no operation was given.
    this.operation = operation;
    return this;
  }

  @Override
  public final RebootGroupResponse set(String fieldName, Object value) {
    return (RebootGroupResponse) super.set(fieldName, value);
  }

  @Override
  public final RebootGroupResponse clone() {
    return (RebootGroupResponse) super.clone();
  }

}
