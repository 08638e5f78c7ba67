package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UpdateStationStaticIpResponse.
 */
public final class UpdateStationStaticIpResponse extends GenericJson {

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
  public UpdateStationStaticIpResponse setOperation(Operation operation) {
    // Keeps the caller's Operation reference, not a copy. Null clears the field.
    this.operation = operation;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UpdateStationStaticIpResponse set(String fieldName, Object value) {
    return (UpdateStationStaticIpResponse) super.set(fieldName, value);
  }

  @Override
  public UpdateStationStaticIpResponse clone() {
    return (UpdateStationStaticIpResponse) super.clone();
  }

}
