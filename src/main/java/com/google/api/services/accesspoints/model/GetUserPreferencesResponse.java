/*
 * Wraps one UserPreferences object stored under the JSON key preferences. The JSON parser fills
 * the @Key field, and getPreferences returns null when the body had no such key.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Get user preferences response
 *
 */
public final class GetUserPreferencesResponse extends GenericJson {

  @Key
  private UserPreferences preferences;

  @Override
  public GetUserPreferencesResponse clone() {
    return (GetUserPreferencesResponse) super.clone();
  }

  /**
   * @return value of {@link #preferences}
   */
  public UserPreferences getPreferences() {
    return this.preferences;
  }

  /**
   * @param preferences value of {@link #preferences}
   */
  public GetUserPreferencesResponse setPreferences(UserPreferences preferences) {
    this.preferences = preferences;
    return this;
  }

  /**
   * Setting by the name preferences writes the same field as setPreferences, and the result keeps
   * this type for chaining.
   */
  @Override
  public GetUserPreferencesResponse set(String fieldName, Object value) {
    return (GetUserPreferencesResponse) super.set(fieldName, value);
  }
}
