/*
 * Reply to a device update holding operationId and operationState strings, each bound by @Key to
 * the JSON key of the same name. The setters return this so both fields can be filled in one
 * chained expression, and set and clone reuse GenericJson behaviour with the result cast back to
 * this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateDeviceResponse extends GenericJson {
    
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
    public UpdateDeviceResponse set(String fieldName, Object value) {
        return (UpdateDeviceResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateDeviceResponse clone() {
        return (UpdateDeviceResponse) super.clone();
    }
    
    public UpdateDeviceResponse setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }
    
    public UpdateDeviceResponse setOperationState(String operationState) {
        this.operationState = operationState;
        return this;
    }
    
}
