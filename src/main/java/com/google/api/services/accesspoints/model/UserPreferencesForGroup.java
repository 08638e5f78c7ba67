package com.google.api.services.accesspoints.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/**
 * The flags for WAN offline and WAN online are held separately, so setting one leaves the other
 * untouched.
 */
public final class UserPreferencesForGroup extends buz {

    @bws private Boolean enablePushNotificationForWanOffline;

    @bws private Boolean enablePushNotificationForWanOnline;

    @Override
    public bwn clone_2() {
        return clone_3();
    }

    @Override
    public Object clone() {
        return clone_3();
    }

    @Override
    public bwn set(String tag, Object value) {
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
