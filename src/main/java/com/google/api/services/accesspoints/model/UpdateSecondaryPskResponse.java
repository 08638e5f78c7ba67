package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds an operation id and its state as plain strings. Both stay null until set, and each setter
 * returns this so calls can be chained.
 */
public final class UpdateSecondaryPskResponse extends GenericModel {

    @Key private String operationId;

    @Key private String operationState;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UpdateSecondaryPskResponse clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public UpdateSecondaryPskResponse set_2(String tag, Object value) {
        return (UpdateSecondaryPskResponse) super.set_2(tag, value);
    }

    /**
     * clone and clone_2 both end here. The cast holds only if the superclass copy keeps the
     * runtime class.
     */
    @Override
    public UpdateSecondaryPskResponse clone_3() {
        return (UpdateSecondaryPskResponse) super.clone_3();
    }

    public UpdateSecondaryPskResponse setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }

    public String getOperationId() {
        return operationId;
    }

    public UpdateSecondaryPskResponse setOperationState(String operationState) {
        this.operationState = operationState;
        return this;
    }

    public String getOperationState() {
        return operationState;
    }
}
