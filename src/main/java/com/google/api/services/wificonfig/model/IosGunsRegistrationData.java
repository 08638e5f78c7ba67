package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.util.Base64;

/**
 * GUNS registration data specific to phones using iOS.
 */
public final class IosGunsRegistrationData extends GenericJson {

  @Key
  private String apnsId;

  /**
   * Stored as a string; decodeIosDeviceToken and encodeIosDeviceToken convert to and from bytes
   * through p.
   */
  @Key
  private String iosDeviceToken;

  @Key
  private String proxy;

  /**
   * @return value or {@code null} for none
   */
  public final String getApnsId() {
    return apnsId;
  }

  /**
   * @param apnsId apnsId or {@code null} for none
   */
  public final IosGunsRegistrationData setApnsId(String apnsId) {
    this.apnsId = apnsId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getIosDeviceToken() {
    return iosDeviceToken;
  }

  /**
   * Returns the stored device token decoded into a byte array.
   */
  public final byte[] decodeIosDeviceToken() {
    // Works from the current field on every call, which may be null; nothing is cached.
    return Base64.decodeBase64(iosDeviceToken);
  }

  /**
   * @param iosDeviceToken iosDeviceToken or {@code null} for none
   */
  public final IosGunsRegistrationData setIosDeviceToken(String iosDeviceToken) {
    this.iosDeviceToken = iosDeviceToken;
    return this;
  }

  /**
   * Encodes the given bytes to a string and stores them as the device token.
   */
  public final IosGunsRegistrationData encodeIosDeviceToken(byte[] iosDeviceToken) {
    // Replaces any earlier token string; this and setIosDeviceToken write the same field, so the
    // last call wins.
    this.iosDeviceToken = Base64.encodeBase64URLSafeString(iosDeviceToken);
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getProxy() {
    return proxy;
  }

  /**
   * @param proxy proxy or {@code null} for none
   */
  public final IosGunsRegistrationData setProxy(String proxy) {
    this.proxy = proxy;
    return this;
  }

  @Override
  public final IosGunsRegistrationData set(String fieldName, Object value) {
    return (IosGunsRegistrationData) super.set(fieldName, value);
  }

  @Override
  public final IosGunsRegistrationData clone() {
    return (IosGunsRegistrationData) super.clone();
  }

}
