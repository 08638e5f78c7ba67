package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Result of a reboot request, carrying only an operation. A null operation means none was set.
 */
public final class RebootApResponse extends GenericModel {

    @Key
    private HalfcourtOperation operation;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final RebootApResponse clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final HalfcourtOperation getOperation() {
        return this.operation;
    }

    /**
     * Stores the reference given and returns this for chaining.
     */
    public final RebootApResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public final RebootApResponse set_2(String fieldName, Object value) {
        return (RebootApResponse) super.set_2(fieldName, value);
    }

    public final RebootApResponse clone_3() {
        return (RebootApResponse) super.clone_3();
    }
}
