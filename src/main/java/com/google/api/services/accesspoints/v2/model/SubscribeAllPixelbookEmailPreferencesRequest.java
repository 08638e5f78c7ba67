/*
 * Request body holding a country code and a language for the Pixelbook email subscription call,
 * with no checks on either string.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SubscribeAllPixelbookEmailPreferencesRequest extends GenericJson {

  @Key
  public String countryCode;

  @Key
  public String language;

  public final String getCountryCode() {
    return countryCode;
  }

  /**
   * Returns this, so the country code and the language can be set in one chain.
   */
  public final SubscribeAllPixelbookEmailPreferencesRequest setCountryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public final String getLanguage() {
    return language;
  }

  public final SubscribeAllPixelbookEmailPreferencesRequest setLanguage(String language) {
    this.language = language;
    return this;
  }

  /**
   * Only narrows the return type of the inherited set.
   */
  @Override
  public final SubscribeAllPixelbookEmailPreferencesRequest set(String fieldName, Object value) {
    return (SubscribeAllPixelbookEmailPreferencesRequest) super.set(fieldName, value);
  }

  @Override
  public final SubscribeAllPixelbookEmailPreferencesRequest clone() {
    return (SubscribeAllPixelbookEmailPreferencesRequest) super.clone();
  }

}
