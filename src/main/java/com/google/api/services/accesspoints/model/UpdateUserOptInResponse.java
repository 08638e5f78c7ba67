package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Each opt-in change has its own HalfcourtOperation, so one response can report anonymous stats,
 * background data collection and rrm separately. Any of the three may be null.
 */
public final class UpdateUserOptInResponse extends GenericModel {

    @Key private HalfcourtOperation anonymousStatsOperation;

    @Key private HalfcourtOperation backgroundDataCollectionOperation;

    @Key private HalfcourtOperation rrmOperation;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UpdateUserOptInResponse clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    /**
     * The cast narrows the result so chained calls keep this type. It fails with
     * ClassCastException if the superclass returns any other type.
     */
    @Override
    public UpdateUserOptInResponse set_2(String tag, Object value) {
        return (UpdateUserOptInResponse) super.set_2(tag, value);
    }

    @Override
    public UpdateUserOptInResponse clone_3() {
        return (UpdateUserOptInResponse) super.clone_3();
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
