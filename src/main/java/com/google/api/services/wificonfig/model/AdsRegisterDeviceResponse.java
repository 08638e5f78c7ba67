package com.google.api.services.wificonfig.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/**
 * Model definition for AdsRegisterDeviceResponse.
 */
public final class AdsRegisterDeviceResponse extends buz {

  /**
   * The only field; null until set.
   */
  @bws
  private String suid;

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
  public final String getSuid() {
    return suid;
  }

  /**
   * @param suid suid or {@code null} for none
   */
  public final AdsRegisterDeviceResponse setSuid(String suid) {
    this.suid = suid;
    return this;
  }

  /**
   * A set call on the base type routes here, so callers always get this class back.
   */
  @Override
  public final AdsRegisterDeviceResponse set_2(String fieldName, Object value) {
    return (AdsRegisterDeviceResponse) super.set_2(fieldName, value);
  }

  @Override
  public final AdsRegisterDeviceResponse clone_3() {
    return (AdsRegisterDeviceResponse) super.clone_3();
  }

}
