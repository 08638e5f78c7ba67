package com.google.api.services.wificonfig.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for AdsRegisterDeviceRequest.
 */
public final class AdsRegisterDeviceRequest extends GenericModel {

  /**
   * Holds the given AdSettings by reference, so later changes to that object show up here.
   */
  @Key
  private AdSettings adSettings;

  /**
   * Both copy paths end in clone_3, which returns the typed copy.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final AdsRegisterDeviceRequest clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * @return value or {@code null} for none
   */
  public final AdSettings getAdSettings() {
    return adSettings;
  }

  /**
   * @param adSettings adSettings or {@code null} for none
   */
  public final AdsRegisterDeviceRequest setAdSettings(AdSettings adSettings) {
    this.adSettings = adSettings;
    return this;
  }

  @Override
  public final AdsRegisterDeviceRequest set_2(String fieldName, Object value) {
    return (AdsRegisterDeviceRequest) super.set_2(fieldName, value);
  }

  @Override
  public final AdsRegisterDeviceRequest clone_3() {
    return (AdsRegisterDeviceRequest) super.clone_3();
  }

}
