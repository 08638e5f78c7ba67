package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AdsUpdateDeviceRequest.
 */
public final class AdsUpdateDeviceRequest extends GenericJson {

  /**
   * Same AdSettings shape as in the register request, paired here with a field named suid, as in
   * AdsRegisterDeviceResponse.
   */
  @Key
  private AdSettings adSettings;

  @Key
  private String suid;

  /**
   * @return value or {@code null} for none
   */
  public final AdSettings getAdSettings() {
    return adSettings;
  }

  /**
   * @param adSettings adSettings or {@code null} for none
   */
  public final AdsUpdateDeviceRequest setAdSettings(AdSettings adSettings) {
    this.adSettings = adSettings;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getSuid() {
    return suid;
  }

  /**
   * @param suid suid or {@code null} for none
   */
  public final AdsUpdateDeviceRequest setSuid(String suid) {
    this.suid = suid;
    return this;
  }

  @Override
  public final AdsUpdateDeviceRequest set(String fieldName, Object value) {
    return (AdsUpdateDeviceRequest) super.set(fieldName, value);
  }

  @Override
  public final AdsUpdateDeviceRequest clone() {
    return (AdsUpdateDeviceRequest) super.clone();
  }

}
