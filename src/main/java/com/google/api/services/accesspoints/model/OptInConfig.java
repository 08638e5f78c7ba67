/*
 * Holds three opt-in flags as one JSON object. GenericJson maps each Boolean to the key of the
 * same name, and setters return this so all the flags can be set in one chain.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OptInConfig extends GenericJson {

    /**
     * Using a boxed Boolean rather than boolean lets a flag be null. An absent key then stays
     * distinct from false, and a null flag is left out when the object is written.
     */
    @Key
    private Boolean anonymousStatsOptIn;

    @Key
    private Boolean backgroundDataCollectionOptIn;

    @Key
    private Boolean rrmOptIn;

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

    public final OptInConfig setRrmOptIn(Boolean rrmOptIn) {
        this.rrmOptIn = rrmOptIn;
        return this;
    }

    public final OptInConfig set(String fieldName, Object value) {
        return (OptInConfig) super.set(fieldName, value);
    }

    public final OptInConfig clone() {
        return (OptInConfig) super.clone();
    }
}
