/*
 * Holds per-group push notification preferences as two nullable Boolean flags, named for WAN
 * offline and WAN online, each mapped to the JSON key of its field name.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UserPreferencesForGroup extends GenericJson {

    @Key private Boolean enablePushNotificationForWanOffline;

    @Key private Boolean enablePushNotificationForWanOnline;

    @Override
    public UserPreferencesForGroup set(String tag, Object value) {
        return (UserPreferencesForGroup) super.set(tag, value);
    }

    @Override
    public UserPreferencesForGroup clone() {
        return (UserPreferencesForGroup) super.clone();
    }

    /**
     * The two flags are independent: setting one leaves the other as it was, null included, and
     * returning this lets both be set in one chain.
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
