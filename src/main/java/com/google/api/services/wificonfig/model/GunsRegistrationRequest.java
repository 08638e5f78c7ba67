/*
 * Body of the devices/gunsregisterdevice POST, which the caller builds and passes to
 * Wificonfig.Devices.gunsregisterdevice. Three string fields sit at the top level. The language
 * setting nests in gunsRegistrationData, and the Android registration id nests two levels down in
 * platformSpecificRegistrationData. Each setter returns this, so the whole body can be built in
 * one chain. Fields left null are left out of the JSON the library writes.
 */
package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Registers one account of this device for push notifications.
 */
public final class GunsRegistrationRequest extends GenericJson {

  @Key
  private String gunsAppVersion;

  public String getGunsAppVersion() {
    return gunsAppVersion;
  }

  public GunsRegistrationRequest setGunsAppVersion(String gunsAppVersion) {
    this.gunsAppVersion = gunsAppVersion;
    return this;
  }

  @Key
  private String gunsClientId;

  public String getGunsClientId() {
    return gunsClientId;
  }

  public GunsRegistrationRequest setGunsClientId(String gunsClientId) {
    this.gunsClientId = gunsClientId;
    return this;
  }

  @Key
  private GunsRegistrationData gunsRegistrationData;

  public GunsRegistrationData getGunsRegistrationData() {
    return gunsRegistrationData;
  }

  public GunsRegistrationRequest setGunsRegistrationData(GunsRegistrationData gunsRegistrationData) {
    this.gunsRegistrationData = gunsRegistrationData;
    return this;
  }

  @Key
  private String gunsViewId;

  public String getGunsViewId() {
    return gunsViewId;
  }

  public GunsRegistrationRequest setGunsViewId(String gunsViewId) {
    this.gunsViewId = gunsViewId;
    return this;
  }

  /**
   * Serialized under the field name. With all three levels set, this gives
   * {"platformSpecificRegistrationData": {"androidRegistrationData": {"gcmRegistrationId": ...}}}.
   */
  @Key
  private GunsPlatformSpecificRegistration platformSpecificRegistrationData;

  public GunsPlatformSpecificRegistration getPlatformSpecificRegistrationData() {
    return platformSpecificRegistrationData;
  }

  public GunsRegistrationRequest setPlatformSpecificRegistrationData(GunsPlatformSpecificRegistration platformSpecificRegistrationData) {
    this.platformSpecificRegistrationData = platformSpecificRegistrationData;
    return this;
  }

  /**
   * Keeps this type for chaining after a set by name. For example, set("gunsViewId", v) writes the
   * gunsViewId field.
   */
  @Override
  public GunsRegistrationRequest set(String fieldName, Object value) {
    return (GunsRegistrationRequest) super.set(fieldName, value);
  }

  @Override
  public GunsRegistrationRequest clone() {
    return (GunsRegistrationRequest) super.clone();
  }
}
