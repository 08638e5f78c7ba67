package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Three opt-in flags held as Boolean, not boolean, so each has three states: true, false and null
 * for unset. Unboxing a null flag into a boolean throws NullPointerException.
 */
public final class OptInConfig extends GenericModel {

    @Key
    private Boolean anonymousStatsOptIn;

    @Key
    private Boolean backgroundDataCollectionOptIn;

    @Key
    private Boolean rrmOptIn;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final OptInConfig clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final Boolean getAnonymousStatsOptIn() {
        return this.anonymousStatsOptIn;
    }

    public final OptInConfig setAnonymousStatsOptIn(Boolean anonymousStatsOptIn) {
        this.anonymousStatsOptIn = anonymousStatsOptIn;
        return this;
    }

    public final Boolean getBackgroundDataCollectionOptIn() {
        return this.backgroundDataCollectionOptIn;
    }

    public final OptInConfig setBackgroundDataCollectionOptIn(Boolean backgroundDataCollectionOptIn) {
        this.backgroundDataCollectionOptIn = backgroundDataCollectionOptIn;
        return this;
    }

    public final Boolean getRrmOptIn() {
        return this.rrmOptIn;
    }

    /**
     * Stores exactly what is given, including null, and returns this for chaining.
     */
    public final OptInConfig setRrmOptIn(Boolean rrmOptIn) {
        this.rrmOptIn = rrmOptIn;
        return this;
    }

    public final OptInConfig set_2(String fieldName, Object value) {
        return (OptInConfig) super.set_2(fieldName, value);
    }

    public final OptInConfig clone_3() {
        return (OptInConfig) super.clone_3();
    }
}
