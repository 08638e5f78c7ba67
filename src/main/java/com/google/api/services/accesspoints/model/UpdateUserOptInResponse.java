/*
 * Groups the reply to a user opt-in update into three independent HalfcourtOperation fields, for
 * anonymous stats, background data collection and rrm, each read and written under its own JSON
 * key. Any of them can be null when the response left that key out, so each has to be checked on
 * its own.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateUserOptInResponse extends GenericJson {

    @Key private HalfcourtOperation anonymousStatsOperation;

    @Key private HalfcourtOperation backgroundDataCollectionOperation;

    @Key private HalfcourtOperation rrmOperation;

    /**
     * Narrows the superclass return type; a tag that matches one of the three field names is
     * stored in that field, and any other tag is kept by the superclass as an extra key.
     */
    @Override
    public UpdateUserOptInResponse set(String tag, Object value) {
        return (UpdateUserOptInResponse) super.set(tag, value);
    }

    @Override
    public UpdateUserOptInResponse clone() {
        return (UpdateUserOptInResponse) super.clone();
    }

    public UpdateUserOptInResponse setAnonymousStatsOperation(HalfcourtOperation anonymousStatsOperation) {
        this.anonymousStatsOperation = anonymousStatsOperation;
        return this;
    }

    public HalfcourtOperation getAnonymousStatsOperation() {
        return anonymousStatsOperation;
    }

    public UpdateUserOptInResponse setBackgroundDataCollectionOperation(HalfcourtOperation backgroundDataCollectionOperation) {
        this.backgroundDataCollectionOperation = backgroundDataCollectionOperation;
        return this;
    }

    public HalfcourtOperation getBackgroundDataCollectionOperation() {
        return backgroundDataCollectionOperation;
    }

    public UpdateUserOptInResponse setRrmOperation(HalfcourtOperation rrmOperation) {
        this.rrmOperation = rrmOperation;
        return this;
    }

    public HalfcourtOperation getRrmOperation() {
        return rrmOperation;
    }
}
