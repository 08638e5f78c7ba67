package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * The flags for WAN offline and WAN online are held separately, so setting one leaves the other
 * untouched.
 */
public final class UserPreferencesForGroup extends GenericModel {

    @Key private Boolean enablePushNotificationForWanOffline;

    @Key private Boolean enablePushNotificationForWanOnline;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UserPreferencesForGroup clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public UserPreferencesForGroup set_2(String tag, Object value) {
        return (UserPreferencesForGroup) super.set_2(tag, value);
    }

    @Override
    public UserPreferencesForGroup clone_3() {
        return (UserPreferencesForGroup) super.clone_3();
    }

    /**
     * Setters return this, so both flags can be set in one chained expression. Passing null puts a
     * flag back to unset.
     */
    public UserPreferencesForGroup setEnablePushNotificationForWanOffline(Boolean enablePushNotificationForWanOffline) {
        this.enablePushNotificationForWanOffline = enablePushNotificationForWanOffline;
        return this;
    }

    public Boolean getEnablePushNotificationForWanOffline() {
        return enablePushNotificationForWanOffline;
    }

    public UserPreferencesForGroup setEnablePushNotificationForWanOnline(Boolean enablePushNotificationForWanOnline) {
        this.enablePushNotificationForWanOnline = enablePushNotificationForWanOnline;
        return this;
    }

    public Boolean getEnablePushNotificationForWanOnline() {
        return enablePushNotificationForWanOnline;
    }
}
