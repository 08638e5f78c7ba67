package com.google.api.services.wificonfig.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;
import unnamed.p;

/**
 * Device registration request.
 */
public final class RegistrationRequest extends buz {

  @bws
  private DeviceDetails deviceDetails;

  /**
   * Held as a string; the byte form is produced only on demand by decodeRegistrationData.
   */
  @bws
  private String registrationData;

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
    return p.p(registrationData);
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
    this.registrationData = p.c(registrationData);
    return this;
  }

  @Override
  public final RegistrationRequest set_2(String fieldName, Object value) {
    return (RegistrationRequest) super.set_2(fieldName, value);
  }

  @Override
  public final RegistrationRequest clone_3() {
    return (RegistrationRequest) super.clone_3();
  }

}
