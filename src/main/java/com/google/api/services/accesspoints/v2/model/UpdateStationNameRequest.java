package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UpdateStationNameRequest.
 */
public final class UpdateStationNameRequest extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public String name;

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public UpdateStationNameRequest setName(String name) {
    // No validation: a null or empty name is stored exactly as given.
    this.name = name;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UpdateStationNameRequest set(String fieldName, Object value) {
    return (UpdateStationNameRequest) super.set(fieldName, value);
  }

  @Override
  public UpdateStationNameRequest clone() {
    return (UpdateStationNameRequest) super.clone();
  }

}
