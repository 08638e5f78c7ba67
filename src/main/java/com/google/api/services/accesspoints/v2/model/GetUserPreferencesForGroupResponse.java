package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetUserPreferencesForGroupResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetUserPreferencesForGroupResponse extends GenericJson {

  /**
 * Preferences of the user for the group.
 * May be null.
 */
  @Key public UserPreferencesForGroup preferencesForGroup;
  /**
   * Returns the held preferences object itself, so changes to it alter this response.
   */
  public UserPreferencesForGroup getPreferencesForGroup() {
    return preferencesForGroup;
  }
  /**
   * Null is accepted and clears the value. Returns this for chaining.
   */
  public GetUserPreferencesForGroupResponse setPreferencesForGroup(UserPreferencesForGroup preferencesForGroup) {
    this.preferencesForGroup = preferencesForGroup;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetUserPreferencesForGroupResponse set(String fieldName, Object value) {
    return (GetUserPreferencesForGroupResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetUserPreferencesForGroupResponse clone() {
    // The cast relies on the superclass clone returning an object of this class.
    return (GetUserPreferencesForGroupResponse) super.clone();
  }
}
