package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Answer to starting a WAN speed test, carrying only an operation, which may be null when absent.
 */
public final class StartWanSpeedTestResponse extends GenericModel {

    @Key
    private HalfcourtOperation operation;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final StartWanSpeedTestResponse clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final HalfcourtOperation getOperation() {
        return this.operation;
    }

    /**
     * Stores the reference given, including null, and returns this for chaining.
     */
    public final StartWanSpeedTestResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public final StartWanSpeedTestResponse set_2(String fieldName, Object value) {
        return (StartWanSpeedTestResponse) super.set_2(fieldName, value);
    }

    public final StartWanSpeedTestResponse clone_3() {
        return (StartWanSpeedTestResponse) super.clone_3();
    }
}
