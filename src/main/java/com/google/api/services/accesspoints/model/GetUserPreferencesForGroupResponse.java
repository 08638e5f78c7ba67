/*
 * Holds the parsed JSON body carrying one UserPreferencesForGroup under the key preferences. The
 * JSON parser fills that field through its @Key annotation, and both the setter and set return
 * this so that calls can be chained.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Get user preferences for a group response
 *
 */
public final class GetUserPreferencesForGroupResponse extends GenericJson {

  @Key
  private UserPreferencesForGroup preferences;

  /**
   * Narrows the inherited copy to this type so callers need no cast.
   */
  @Override
  public GetUserPreferencesForGroupResponse clone() {
    return (GetUserPreferencesForGroupResponse) super.clone();
  }

  /**
   * @return value of {@link #preferences}
   */
  public UserPreferencesForGroup getPreferences() {
    return this.preferences;
  }

  /**
   * @param preferences value of {@link #preferences}
   */
  public GetUserPreferencesForGroupResponse setPreferences(
      UserPreferencesForGroup preferences) {
    this.preferences = preferences;
    return this;
  }

  @Override
  public GetUserPreferencesForGroupResponse set(String fieldName, Object value) {
    return (GetUserPreferencesForGroupResponse) super.set(fieldName, value);
  }
}
