package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Answer to starting a log upload, carrying only an operation, which may be null when absent.
 */
public final class StartLogUploadResponse extends GenericModel {

    @Key
    private HalfcourtOperation operation;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final StartLogUploadResponse clone() {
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
    public final StartLogUploadResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public final StartLogUploadResponse set_2(String fieldName, Object value) {
        return (StartLogUploadResponse) super.set_2(fieldName, value);
    }

    public final StartLogUploadResponse clone_3() {
        return (StartLogUploadResponse) super.clone_3();
    }
}
