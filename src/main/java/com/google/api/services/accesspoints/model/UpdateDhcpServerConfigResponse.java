/*
 * Reply to a DHCP server config update carrying two strings, operationId and operationState, each
 * mapped by @Key to the JSON key of its own name. Getters read them, setters assign them and
 * return this for chaining, and set and clone call GenericJson and cast the result back to this
 * class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateDhcpServerConfigResponse extends GenericJson {
    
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
    public UpdateDhcpServerConfigResponse set(String fieldName, Object value) {
        return (UpdateDhcpServerConfigResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateDhcpServerConfigResponse clone() {
        return (UpdateDhcpServerConfigResponse) super.clone();
    }
    
    public UpdateDhcpServerConfigResponse setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }
    
    public UpdateDhcpServerConfigResponse setOperationState(String operationState) {
        this.operationState = operationState;
        return this;
    }
    
}
