package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AdsRegisterDeviceRequest.
 */
public final class AdsRegisterDeviceRequest extends GenericJson {

  /**
   * Holds the given AdSettings by reference, so later changes to that object show up here.
   */
  @Key
  private AdSettings adSettings;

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
  public final AdsRegisterDeviceRequest set(String fieldName, Object value) {
    return (AdsRegisterDeviceRequest) super.set(fieldName, value);
  }

  @Override
  public final AdsRegisterDeviceRequest clone() {
    return (AdsRegisterDeviceRequest) super.clone();
  }

}
