/*
 * Holds the reply to a secondary psk update as two strings, an operation id and its state, each
 * mapped through @Key to a JSON key of the same name. The setters store their argument as given,
 * null included, and return this so calls can chain.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateSecondaryPskResponse extends GenericJson {

    @Key private String operationId;

    @Key private String operationState;

    /**
     * Overridden only to narrow the return type, so chained set calls keep this class without a
     * cast at the call site.
     */
    @Override
    public UpdateSecondaryPskResponse set(String tag, Object value) {
        return (UpdateSecondaryPskResponse) super.set(tag, value);
    }

    /**
     * The cast holds only if the superclass copy keeps the runtime class.
     */
    @Override
    public UpdateSecondaryPskResponse clone() {
        return (UpdateSecondaryPskResponse) super.clone();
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
