package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetUserPreferencesResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetUserPreferencesResponse extends GenericJson {

  /**
 * The opt-in flow.
 * May be null.
 */
  @Key public String optInFlow;
  /**
   * The opt-in flow is a plain string and is independent of the preferences object below.
   */
  public String getOptInFlow() {
    return optInFlow;
  }
  public GetUserPreferencesResponse setOptInFlow(String optInFlow) {
    this.optInFlow = optInFlow;
    return this;
  }

  /**
 * Preferences for a user
 * May be null.
 */
  @Key public UserPreferences preferences;
  /**
   * Returns the shared preferences object, or null until assigned.
   */
  public UserPreferences getPreferences() {
    return preferences;
  }
  /**
   * Stores the reference without copying and returns this.
   */
  public GetUserPreferencesResponse setPreferences(UserPreferences preferences) {
    this.preferences = preferences;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetUserPreferencesResponse set(String fieldName, Object value) {
    return (GetUserPreferencesResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetUserPreferencesResponse clone() {
    return (GetUserPreferencesResponse) super.clone();
  }
}
