package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AdsRegisterDeviceResponse.
 */
public final class AdsRegisterDeviceResponse extends GenericJson {

  /**
   * The only field; null until set.
   */
  @Key
  private String suid;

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
  public final AdsRegisterDeviceResponse set(String fieldName, Object value) {
    return (AdsRegisterDeviceResponse) super.set(fieldName, value);
  }

  @Override
  public final AdsRegisterDeviceResponse clone() {
    return (AdsRegisterDeviceResponse) super.clone();
  }

}
