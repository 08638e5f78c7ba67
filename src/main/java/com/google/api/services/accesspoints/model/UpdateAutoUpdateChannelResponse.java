/*
 * Carries the reply to an auto-update channel change as two strings, an operation id and an
 * operation state, each mapped by @Key to the JSON key of the same name. Setters return this for
 * chaining, and set and clone defer to GenericJson, casting the result back so callers keep the
 * concrete class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateAutoUpdateChannelResponse extends GenericJson {
    
    @Key
    private String operationId;
    
    @Key
    private String operationState;
    
    public String getOperationId() {
        return this.operationId;
    }
    
    public String getOperationState() {
        return this.operationState;
    }
    
    @Override
    public UpdateAutoUpdateChannelResponse set(String fieldName, Object value) {
        return (UpdateAutoUpdateChannelResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateAutoUpdateChannelResponse clone() {
        return (UpdateAutoUpdateChannelResponse) super.clone();
    }
    
    public UpdateAutoUpdateChannelResponse setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }
    
    public UpdateAutoUpdateChannelResponse setOperationState(String operationState) {
        this.operationState = operationState;
        return this;
    }
    
}
