package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UpdateStationHomeControlEnabledResponse.
 */
public final class UpdateStationHomeControlEnabledResponse extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public Operation operation;

  /**
   * @return value or {@code null} for none
   */
  public Operation getOperation() {
    return operation;
  }

  /**
   * @param operation operation or {@code null} for none
   */
  public UpdateStationHomeControlEnabledResponse setOperation(Operation operation) {
    // Keeps the caller's Operation reference, not a copy, with no null check. Passing null clears
    // the field.
    this.operation = operation;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UpdateStationHomeControlEnabledResponse set(String fieldName, Object value) {
    return (UpdateStationHomeControlEnabledResponse) super.set(fieldName, value);
  }

  /**
   * Narrows the inherited clone's return type so callers need no cast.
   */
  @Override
  public UpdateStationHomeControlEnabledResponse clone() {
    return (UpdateStationHomeControlEnabledResponse) super.clone();
  }

}
