package com.google.api.services.wificonfig.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/**
 * Model definition for GunsRegistrationExtensions.
 */
public final class GunsRegistrationExtensions extends buz {

  /**
   * Same field name as in GunsUnregistrationRequest; each class keeps its own value.
   */
  @bws
  private String stableDeviceId;

  @Override
  public final bwn clone_2() {
    return clone_3();
  }

  @Override
  public final Object clone() {
    return clone_3();
  }

  @Override
  public final bwn set(String fieldName, Object value) {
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
