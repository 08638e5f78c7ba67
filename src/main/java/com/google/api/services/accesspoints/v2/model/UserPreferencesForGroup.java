package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UserPreferencesForGroup.
 */
public final class UserPreferencesForGroup extends GenericJson {

  /** The value may be {@code null}. */
  @Key
  public Boolean enablePushNotificationForWanOffline;

  /** The value may be {@code null}. */
  @Key
  public Boolean enablePushNotificationForWanOnline;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEnablePushNotificationForWanOffline() {
    // Null means unset, which is distinct from false. Unboxing a null result throws
    // NullPointerException.
    return enablePushNotificationForWanOffline;
  }

  /**
   * @param enablePushNotificationForWanOffline enablePushNotificationForWanOffline or {@code null} for none
   */
  public UserPreferencesForGroup setEnablePushNotificationForWanOffline(Boolean enablePushNotificationForWanOffline) {
    this.enablePushNotificationForWanOffline = enablePushNotificationForWanOffline;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEnablePushNotificationForWanOnline() {
    // Independent of the offline flag, so both, one or neither may be set.
    return enablePushNotificationForWanOnline;
  }

  /**
   * @param enablePushNotificationForWanOnline enablePushNotificationForWanOnline or {@code null} for none
   */
  public UserPreferencesForGroup setEnablePushNotificationForWanOnline(Boolean enablePushNotificationForWanOnline) {
    this.enablePushNotificationForWanOnline = enablePushNotificationForWanOnline;
    return this;
  }

  /**
   * Narrows the inherited return type so chained set calls stay typed as this class.
   */
  @Override
  public UserPreferencesForGroup set(String fieldName, Object value) {
    return (UserPreferencesForGroup) super.set(fieldName, value);
  }

  @Override
  public UserPreferencesForGroup clone() {
    return (UserPreferencesForGroup) super.clone();
  }

}
