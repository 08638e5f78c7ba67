/*
 * Wraps the HalfcourtOperation returned after an IPv6 enabled update under the JSON key operation;
 * the setter returns this, and set and clone call GenericJson and cast the result back to this
 * class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateIpv6EnabledResponse extends GenericJson {
    
    @Key
    private HalfcourtOperation operation;
    
    public HalfcourtOperation getOperation() {
        return this.operation;
    }
    
    @Override
    public UpdateIpv6EnabledResponse set(String fieldName, Object value) {
        return (UpdateIpv6EnabledResponse) super.set(fieldName, value);
    }
    
    @Override
    public UpdateIpv6EnabledResponse clone() {
        return (UpdateIpv6EnabledResponse) super.clone();
    }
    
    public UpdateIpv6EnabledResponse setOperation(HalfcourtOperation halfcourtOperation) {
        this.operation = halfcourtOperation;
        return this;
    }
    
}
