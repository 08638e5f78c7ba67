/*
 * Platform-independent settings of a push registration, sent as the gunsRegistrationData object of
 * a GunsRegistrationRequest. Its one field is serialized under the key languageCode.
 */
package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Settings of a push registration that hold on every platform.
 */
public final class GunsRegistrationData extends GenericJson {

  @Key
  private String languageCode;

  public String getLanguageCode() {
    return languageCode;
  }

  public GunsRegistrationData setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
    return this;
  }

  /**
   * Names other than languageCode are kept as extra keys and written back out with the JSON.
   */
  @Override
  public GunsRegistrationData set(String fieldName, Object value) {
    return (GunsRegistrationData) super.set(fieldName, value);
  }

  @Override
  public GunsRegistrationData clone() {
    return (GunsRegistrationData) super.clone();
  }
}
