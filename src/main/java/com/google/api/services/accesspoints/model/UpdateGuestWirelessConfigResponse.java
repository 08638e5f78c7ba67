/*
 * Wraps the HalfcourtOperation returned by a guest wireless configuration update under the JSON
 * key operation, with a getter, a chainable setter, and set and clone that delegate to GenericJson
 * and narrow the type.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateGuestWirelessConfigResponse extends GenericJson {
    
    @Key
    private HalfcourtOperation operation;
    
    public HalfcourtOperation getOperation() {
        return this.operation;
    }
    
    @Override
    public UpdateGuestWirelessConfigResponse set(String fieldName, Object value) {
        return (UpdateGuestWirelessConfigResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateGuestWirelessConfigResponse clone() {
        return (UpdateGuestWirelessConfigResponse) super.clone();
    }
    
    public UpdateGuestWirelessConfigResponse setOperation(HalfcourtOperation halfcourtOperation) {
        this.operation = halfcourtOperation;
        return this;
    }
    
}
