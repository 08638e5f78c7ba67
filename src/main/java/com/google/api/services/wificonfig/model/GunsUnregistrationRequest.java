package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Device unregistration request.
 */
public final class GunsUnregistrationRequest extends GenericJson {

  /**
   * All four fields are optional; nothing here requires any of them to be set before use.
   */
  @Key
  private String gunsClientId;

  @Key
  private String gunsViewId;

  /**
   * A nested object held by reference; the setter does not copy it.
   */
  @Key
  private GunsPlatformSpecificRegistration platformSpecificRegistrationData;

  /**
   * Also present on GunsRegistrationExtensions under the same name.
   */
  @Key
  private String stableDeviceId;

  /**
   * @return value or {@code null} for none
   */
  public final String getGunsClientId() {
    return gunsClientId;
  }

  /**
   * @param gunsClientId gunsClientId or {@code null} for none
   */
  public final GunsUnregistrationRequest setGunsClientId(String gunsClientId) {
    this.gunsClientId = gunsClientId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getGunsViewId() {
    return gunsViewId;
  }

  /**
   * @param gunsViewId gunsViewId or {@code null} for none
   */
  public final GunsUnregistrationRequest setGunsViewId(String gunsViewId) {
    this.gunsViewId = gunsViewId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final GunsPlatformSpecificRegistration getPlatformSpecificRegistrationData() {
    return platformSpecificRegistrationData;
  }

  /**
   * @param platformSpecificRegistrationData platformSpecificRegistrationData or {@code null} for
   *        none
   */
  public final GunsUnregistrationRequest setPlatformSpecificRegistrationData(
      GunsPlatformSpecificRegistration platformSpecificRegistrationData) {
    this.platformSpecificRegistrationData = platformSpecificRegistrationData;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getStableDeviceId() {
    return stableDeviceId;
  }

  /**
   * @param stableDeviceId stableDeviceId or {@code null} for none
   */
  public final GunsUnregistrationRequest setStableDeviceId(String stableDeviceId) {
    this.stableDeviceId = stableDeviceId;
    return this;
  }

  @Override
  public final GunsUnregistrationRequest set(String fieldName, Object value) {
    return (GunsUnregistrationRequest) super.set(fieldName, value);
  }

  @Override
  public final GunsUnregistrationRequest clone() {
    return (GunsUnregistrationRequest) super.clone();
  }

}
