package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Request for SetEmailPreferences. */
public final class SetEmailPreferencesRequest extends GenericJson {

  /** The country the account is in. */
  @Key public String countryCode;

  /** The language of the account. */
  @Key public String language;

  /** Opt-in state of the account for Pixel emails. */
  @Key public String pixelEmailOptInState;

  /** The country the account is in. */
  public String getCountryCode() {
    return countryCode;
  }

  /** The country the account is in. */
  public SetEmailPreferencesRequest setCountryCode(String countryCode) {
    // Country, language and opt-in state are independent strings. Setting one leaves the others
    // untouched, and unset fields stay null.
    this.countryCode = countryCode;
    return this;
  }

  /** The language of the account. */
  public String getLanguage() {
    return language;
  }

  /** The language of the account. */
  public SetEmailPreferencesRequest setLanguage(String language) {
    this.language = language;
    return this;
  }

  /** Opt-in state of the account for Pixel emails. */
  public String getPixelEmailOptInState() {
    return pixelEmailOptInState;
  }

  /** Opt-in state of the account for Pixel emails. */
  public SetEmailPreferencesRequest setPixelEmailOptInState(String pixelEmailOptInState) {
    // The opt-in state is a plain string, so any value is stored as given with no check.
    this.pixelEmailOptInState = pixelEmailOptInState;
    return this;
  }

  /**
   * This returns the request typed, so set can sit in a chain with the setters above.
   */
  @Override
  public SetEmailPreferencesRequest set(String fieldName, Object value) {
    return (SetEmailPreferencesRequest) super.set(fieldName, value);
  }

  @Override
  public SetEmailPreferencesRequest clone() {
    return (SetEmailPreferencesRequest) super.clone();
  }
}
