package com.google.api.services.wificonfig.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for AdsUpdateDeviceRequest.
 */
public final class AdsUpdateDeviceRequest extends GenericModel {

  /**
   * Same AdSettings shape as in the register request, paired here with a field named suid, as in
   * AdsRegisterDeviceResponse.
   */
  @Key
  private AdSettings adSettings;

  @Key
  private String suid;

  /**
   * clone and clone_2 both end in clone_3, so every copy route yields an AdsUpdateDeviceRequest.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final AdsUpdateDeviceRequest clone() {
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
  public final AdsUpdateDeviceRequest set_2(String fieldName, Object value) {
    return (AdsUpdateDeviceRequest) super.set_2(fieldName, value);
  }

  @Override
  public final AdsUpdateDeviceRequest clone_3() {
    return (AdsUpdateDeviceRequest) super.clone_3();
  }

}
