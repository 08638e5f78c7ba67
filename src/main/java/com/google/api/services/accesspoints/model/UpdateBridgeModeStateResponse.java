/*
 * Holds the reply to a bridge mode state update as the same pair of strings as the other operation
 * replies, operationId and operationState, both bound by @Key. Getters read them, setters write
 * them and return this for chaining, and set and clone pass through to GenericJson with the result
 * cast back to this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateBridgeModeStateResponse extends GenericJson {
    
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
    public UpdateBridgeModeStateResponse set(String fieldName, Object value) {
        return (UpdateBridgeModeStateResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateBridgeModeStateResponse clone() {
        return (UpdateBridgeModeStateResponse) super.clone();
    }
    
    public UpdateBridgeModeStateResponse setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }
    
    public UpdateBridgeModeStateResponse setOperationState(String operationState) {
        this.operationState = operationState;
        return this;
    }
    
}
