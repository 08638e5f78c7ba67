/*
 * Holds two nullable Boolean email preferences, one for offers and one for updates, each under the
 * JSON key of its field name; the setters return this so both can be set in one chain.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UserPreferences extends GenericJson {

    @Key private Boolean enableEmailForOffers;

    @Key private Boolean enableEmailForUpdates;

    @Override
    public UserPreferences set(String tag, Object value) {
        return (UserPreferences) super.set(tag, value);
    }

    @Override
    public UserPreferences clone() {
        return (UserPreferences) super.clone();
    }

    public UserPreferences setEnableEmailForOffers(Boolean enableEmailForOffers) {
        this.enableEmailForOffers = enableEmailForOffers;
        return this;
    }

    /**
     * Returns null, not false, when the value was never set or parsed, so a caller that unboxes it
     * must check for null first.
     */
    public Boolean getEnableEmailForOffers() {
        return enableEmailForOffers;
    }

    public UserPreferences setEnableEmailForUpdates(Boolean enableEmailForUpdates) {
        this.enableEmailForUpdates = enableEmailForUpdates;
        return this;
    }

    public Boolean getEnableEmailForUpdates() {
        return enableEmailForUpdates;
    }
}
