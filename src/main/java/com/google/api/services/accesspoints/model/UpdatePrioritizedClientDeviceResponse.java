/*
 * Wraps the HalfcourtOperation returned by a prioritized client device update under the JSON key
 * operation. The getter and chainable setter read and write that field, while set and clone
 * delegate to GenericJson and cast back to this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatePrioritizedClientDeviceResponse extends GenericJson {
    
    @Key
    private HalfcourtOperation operation;
    
    public HalfcourtOperation getOperation() {
        return this.operation;
    }
    
    @Override
    public UpdatePrioritizedClientDeviceResponse set(String fieldName, Object value) {
        return (UpdatePrioritizedClientDeviceResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdatePrioritizedClientDeviceResponse clone() {
        return (UpdatePrioritizedClientDeviceResponse) super.clone();
    }
    
    public UpdatePrioritizedClientDeviceResponse setOperation(HalfcourtOperation halfcourtOperation) {
        this.operation = halfcourtOperation;
        return this;
    }
    
}
