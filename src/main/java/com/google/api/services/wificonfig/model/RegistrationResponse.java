package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.util.Base64;

/**
 * Device registration response.
 */
public final class RegistrationResponse extends GenericJson {

  @Key
  private Device device;

  /**
   * Separate from the kind field on the nested Device; nothing here keeps the two equal.
   */
  @Key
  private String kind;

  /**
   * Kept as a string; decodeRegistrationResultData and encodeRegistrationResultData convert it
   * through p on each call.
   */
  @Key
  private String registrationResultData;

  /**
   * @return value or {@code null} for none
   */
  public final Device getDevice() {
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public final RegistrationResponse setDevice(Device device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getKind() {
    return kind;
  }

  /**
   * @param kind kind or {@code null} for none
   */
  public final RegistrationResponse setKind(String kind) {
    this.kind = kind;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getRegistrationResultData() {
    return registrationResultData;
  }

  /**
   * Returns the stored registration result data decoded into a byte array.
   */
  public final byte[] decodeRegistrationResultData() {
    // No caching: each call works from the current field again, even if it is null.
    return Base64.decodeBase64(registrationResultData);
  }

  /**
   * @param registrationResultData registrationResultData or {@code null} for none
   */
  public final RegistrationResponse setRegistrationResultData(String registrationResultData) {
    this.registrationResultData = registrationResultData;
    return this;
  }

  /**
   * Encodes the given bytes to a string and stores them as the registration result data.
   */
  public final RegistrationResponse encodeRegistrationResultData(byte[] registrationResultData) {
    // Replaces any value from setRegistrationResultData; the last write wins.
    this.registrationResultData = Base64.encodeBase64URLSafeString(registrationResultData);
    return this;
  }

  @Override
  public final RegistrationResponse set(String fieldName, Object value) {
    return (RegistrationResponse) super.set(fieldName, value);
  }

  @Override
  public final RegistrationResponse clone() {
    return (RegistrationResponse) super.clone();
  }

}
