/*
 * Reply to a DNS update made of two strings, operationId and operationState, each bound by @Key to
 * the JSON key of the same name. Setters return this so calls can be chained, and set and clone
 * defer to GenericJson with a cast back to this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateDnsResponse extends GenericJson {
    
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
    public UpdateDnsResponse set(String fieldName, Object value) {
        return (UpdateDnsResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateDnsResponse clone() {
        return (UpdateDnsResponse) super.clone();
    }
    
    public UpdateDnsResponse setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }
    
    public UpdateDnsResponse setOperationState(String operationState) {
        this.operationState = operationState;
        return this;
    }
    
}
