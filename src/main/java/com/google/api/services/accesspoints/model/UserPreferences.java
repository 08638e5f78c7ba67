package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Two independent email flags, each a boxed Boolean that stays null until set.
 */
public final class UserPreferences extends GenericModel {

    @Key private Boolean enableEmailForOffers;

    @Key private Boolean enableEmailForUpdates;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UserPreferences clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public UserPreferences set_2(String tag, Object value) {
        return (UserPreferences) super.set_2(tag, value);
    }

    @Override
    public UserPreferences clone_3() {
        return (UserPreferences) super.clone_3();
    }

    public UserPreferences setEnableEmailForOffers(Boolean enableEmailForOffers) {
        this.enableEmailForOffers = enableEmailForOffers;
        return this;
    }

    /**
     * Treat null separately from false here, because auto-unboxing a null result throws
     * NullPointerException.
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
