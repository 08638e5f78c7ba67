/*
 * Wraps the HalfcourtOperation returned by a lighting update under the JSON key operation; the
 * getter and chainable setter handle that one field, and set and clone delegate to GenericJson and
 * narrow the type.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateLightingResponse extends GenericJson {
    
    @Key
    private HalfcourtOperation operation;
    
    public HalfcourtOperation getOperation() {
        return this.operation;
    }
    
    @Override
    public UpdateLightingResponse set(String fieldName, Object value) {
        return (UpdateLightingResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateLightingResponse clone() {
        return (UpdateLightingResponse) super.clone();
    }
    
    public UpdateLightingResponse setOperation(HalfcourtOperation halfcourtOperation) {
        this.operation = halfcourtOperation;
        return this;
    }
    
}
