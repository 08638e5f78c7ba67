/*
 * Request body carrying a country code and a language for the Chromebook email subscription call;
 * both are plain strings with no format checks here.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SubscribeAllChromebookEmailPreferencesRequest extends GenericJson {

  @Key
  public String countryCode;

  @Key
  public String language;

  public final String getCountryCode() {
    return countryCode;
  }

  /**
   * Returns this, so the two setters can be chained, as in setCountryCode(code).setLanguage(lang),
   * before the object is sent.
   */
  public final SubscribeAllChromebookEmailPreferencesRequest setCountryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public final String getLanguage() {
    return language;
  }

  public final SubscribeAllChromebookEmailPreferencesRequest setLanguage(String language) {
    this.language = language;
    return this;
  }

  /**
   * Only narrows the return type of the inherited set.
   */
  @Override
  public final SubscribeAllChromebookEmailPreferencesRequest set(String fieldName, Object value) {
    return (SubscribeAllChromebookEmailPreferencesRequest) super.set(fieldName, value);
  }

  @Override
  public final SubscribeAllChromebookEmailPreferencesRequest clone() {
    return (SubscribeAllChromebookEmailPreferencesRequest) super.clone();
  }

}
