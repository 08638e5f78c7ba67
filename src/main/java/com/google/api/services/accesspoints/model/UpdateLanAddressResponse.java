/*
 * Reply to a LAN address update holding operationId and operationState strings, each mapped by
 * @Key to the JSON key of the same name. Getters read them, setters assign them and return this so
 * calls chain, and set and clone go through GenericJson with the result cast back to this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateLanAddressResponse extends GenericJson {
    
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
    public UpdateLanAddressResponse set(String fieldName, Object value) {
        return (UpdateLanAddressResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateLanAddressResponse clone() {
        return (UpdateLanAddressResponse) super.clone();
    }
    
    public UpdateLanAddressResponse setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }
    
    public UpdateLanAddressResponse setOperationState(String operationState) {
        this.operationState = operationState;
        return this;
    }
    
}
