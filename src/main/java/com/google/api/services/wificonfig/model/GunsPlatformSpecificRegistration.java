/*
 * Holds the platform-dependent part of a GunsRegistrationRequest, which is sent under
 * platformSpecificRegistrationData. Only an Android variant is modeled, and it nests as an object,
 * e.g. {"androidRegistrationData": {"gcmRegistrationId": ...}}.
 */
package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The part of a push registration that depends on the platform.
 */
public final class GunsPlatformSpecificRegistration extends GenericJson {

  @Key
  private AndroidGunsRegistrationData androidRegistrationData;

  public AndroidGunsRegistrationData getAndroidRegistrationData() {
    return androidRegistrationData;
  }

  /**
   * Returns this, so a caller can build the nesting in one chain: new
   * GunsPlatformSpecificRegistration().setAndroidRegistrationData(new
   * AndroidGunsRegistrationData().setGcmRegistrationId(id)).
   */
  public GunsPlatformSpecificRegistration setAndroidRegistrationData(AndroidGunsRegistrationData androidRegistrationData) {
    this.androidRegistrationData = androidRegistrationData;
    return this;
  }

  @Override
  public GunsPlatformSpecificRegistration set(String fieldName, Object value) {
    return (GunsPlatformSpecificRegistration) super.set(fieldName, value);
  }

  @Override
  public GunsPlatformSpecificRegistration clone() {
    return (GunsPlatformSpecificRegistration) super.clone();
  }
}
