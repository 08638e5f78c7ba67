package com.google.api.services.wificonfig.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for GunsRegistrationExtensions.
 */
public final class GunsRegistrationExtensions extends GenericModel {

  /**
   * Same field name as in GunsUnregistrationRequest; each class keeps its own value.
   */
  @Key
  private String stableDeviceId;

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final GunsRegistrationExtensions clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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
  public final GunsRegistrationExtensions set_2(String fieldName, Object value) {
    return (GunsRegistrationExtensions) super.set_2(fieldName, value);
  }

  @Override
  public final GunsRegistrationExtensions clone_3() {
    return (GunsRegistrationExtensions) super.clone_3();
  }

}
