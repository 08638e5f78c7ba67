package com.google.api.services.wificonfig.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/**
 * Model definition for AdsUpdateDeviceRequest.
 */
public final class AdsUpdateDeviceRequest extends buz {

  /**
   * Same AdSettings shape as in the register request, paired here with a field named suid, as in
   * AdsRegisterDeviceResponse.
   */
  @bws
  private AdSettings adSettings;

  @bws
  private String suid;

  /**
   * clone and clone_2 both end in clone_3, so every copy route yields an AdsUpdateDeviceRequest.
   */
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
