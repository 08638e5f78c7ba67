package com.google.api.services.wificonfig.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for AdsRegisterDeviceResponse.
 */
public final class AdsRegisterDeviceResponse extends GenericModel {

  /**
   * The only field; null until set.
   */
  @Key
  private String suid;

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final AdsRegisterDeviceResponse clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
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
