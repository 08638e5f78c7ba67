package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GunsRegistrationExtensions.
 */
public final class GunsRegistrationExtensions extends GenericJson {

  /**
   * Same field name as in GunsUnregistrationRequest; each class keeps its own value.
   */
  @Key
  private String stableDeviceId;

  /**
   * @return value or {@code null} for none
   */
  public final String getStableDeviceId() {
    return stableDeviceId;
  }

  /**
   * @param stableDeviceId stableDeviceId or {@code null} for none
   */
  public final GunsRegistrationExtensions setStableDeviceId(String stableDeviceId) {
    this.stableDeviceId = stableDeviceId;
    return this;
  }

  /**
   * Narrows the return type of set; a set call on the base type delegates here.
   */
  @Override
  public final GunsRegistrationExtensions set(String fieldName, Object value) {
    return (GunsRegistrationExtensions) super.set(fieldName, value);
  }

  @Override
  public final GunsRegistrationExtensions clone() {
    return (GunsRegistrationExtensions) super.clone();
  }

}
