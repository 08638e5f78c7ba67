package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Operation id and state as plain strings, each null until set. Nothing here limits operationState
 * to known values, so compare it null-safely.
 */
public final class UpdateDhcpServerConfigResponse extends GenericModel {
    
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
    public UpdateDhcpServerConfigResponse set(String string, Object object) {
        return (UpdateDhcpServerConfigResponse) super.set(string, object);
    }
    
    @Override
    public UpdateDhcpServerConfigResponse clone() {
        return (UpdateDhcpServerConfigResponse) super.clone();
    }
    
    public UpdateDhcpServerConfigResponse setOperationId(String string) {
        this.operationId = string;
        return this;
    }
    
    public UpdateDhcpServerConfigResponse setOperationState(String string) {
        this.operationState = string;
        return this;
    }
    
}
