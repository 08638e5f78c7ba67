/*
 * Innermost part of a push registration. GunsPlatformSpecificRegistration holds it under
 * androidRegistrationData, and GunsRegistrationRequest carries that to Wificonfig. Its one field
 * is written to JSON as gcmRegistrationId.
 */
package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Push registration data of an Android device.
 */
public final class AndroidGunsRegistrationData extends GenericJson {

  /**
   * When this is left null, the key is left out of the JSON the library writes.
   */
  @Key
  private String gcmRegistrationId;

  public String getGcmRegistrationId() {
    return gcmRegistrationId;
  }

  public AndroidGunsRegistrationData setGcmRegistrationId(String gcmRegistrationId) {
    this.gcmRegistrationId = gcmRegistrationId;
    return this;
  }

  @Override
  public AndroidGunsRegistrationData set(String fieldName, Object value) {
    return (AndroidGunsRegistrationData) super.set(fieldName, value);
  }

  @Override
  public AndroidGunsRegistrationData clone() {
    return (AndroidGunsRegistrationData) super.clone();
  }
}
