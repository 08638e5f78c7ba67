/*
 * Wraps the Operation returned after a feature-enabled update request.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateApFeatureEnabledResponse extends GenericJson {

  /**
   * Null until it is set or parsed from a body that has an operation key.
   */
  @Key
  public Operation operation;

  public final Operation getOperation() {
    return operation;
  }

  /**
   * Stores the Operation and returns this, so the call can be chained.
   */
  public final UpdateApFeatureEnabledResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  @Override
  public final UpdateApFeatureEnabledResponse set(String fieldName, Object value) {
    return (UpdateApFeatureEnabledResponse) super.set(fieldName, value);
  }

  @Override
  public final UpdateApFeatureEnabledResponse clone() {
    return (UpdateApFeatureEnabledResponse) super.clone();
  }

}
