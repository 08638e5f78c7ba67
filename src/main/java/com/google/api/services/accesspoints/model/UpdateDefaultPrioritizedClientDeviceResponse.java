/*
 * Wraps a single HalfcourtOperation under the JSON key operation as the reply to a default
 * prioritized client device update. The getter and chainable setter read and write that one field,
 * and set and clone delegate to GenericJson and narrow the return type.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateDefaultPrioritizedClientDeviceResponse extends GenericJson {
    
    @Key
    private HalfcourtOperation operation;
    
    public HalfcourtOperation getOperation() {
        return this.operation;
    }
    
    @Override
    public UpdateDefaultPrioritizedClientDeviceResponse set(String fieldName, Object value) {
        return (UpdateDefaultPrioritizedClientDeviceResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateDefaultPrioritizedClientDeviceResponse clone() {
        return (UpdateDefaultPrioritizedClientDeviceResponse) super.clone();
    }
    
    public UpdateDefaultPrioritizedClientDeviceResponse setOperation(HalfcourtOperation halfcourtOperation) {
        this.operation = halfcourtOperation;
        return this;
    }
    
}
