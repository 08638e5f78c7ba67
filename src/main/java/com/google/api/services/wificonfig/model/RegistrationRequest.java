package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.util.Base64;

/**
 * Device registration request.
 */
public final class RegistrationRequest extends GenericJson {

  @Key
  private DeviceDetails deviceDetails;

  /**
   * Held as a string; the byte form is produced only on demand by decodeRegistrationData.
   */
  @Key
  private String registrationData;

  /**
   * @return value or {@code null} for none
   */
  public final DeviceDetails getDeviceDetails() {
    return deviceDetails;
  }

  /**
   * @param deviceDetails deviceDetails or {@code null} for none
   */
  public final RegistrationRequest setDeviceDetails(DeviceDetails deviceDetails) {
    this.deviceDetails = deviceDetails;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getRegistrationData() {
    return registrationData;
  }

  /**
   * Returns the stored registration data decoded into a byte array.
   */
  public final byte[] decodeRegistrationData() {
    // Works from the current field on each call; a null field is passed to p.p unchanged.
    return Base64.decodeBase64(registrationData);
  }

  /**
   * @param registrationData registrationData or {@code null} for none
   */
  public final RegistrationRequest setRegistrationData(String registrationData) {
    this.registrationData = registrationData;
    return this;
  }

  /**
   * Encodes the given bytes to a string and stores them as the registration data.
   */
  public final RegistrationRequest encodeRegistrationData(byte[] registrationData) {
    // Overwrites whatever setRegistrationData stored; both methods share this one field.
    this.registrationData = Base64.encodeBase64URLSafeString(registrationData);
    return this;
  }

  @Override
  public final RegistrationRequest set(String fieldName, Object value) {
    return (RegistrationRequest) super.set(fieldName, value);
  }

  @Override
  public final RegistrationRequest clone() {
    return (RegistrationRequest) super.clone();
  }

}
