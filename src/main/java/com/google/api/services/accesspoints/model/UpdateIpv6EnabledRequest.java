/*
 * Request body carrying one Boolean, ipv6Enabled, under the JSON key of that name, with a
 * chainable setter and type-narrowed set and clone.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateIpv6EnabledRequest extends GenericJson {
    
    /**
     * Boxed, so the value can be null as well as true or false; unboxing a null throws.
     */
    @Key
    private Boolean ipv6Enabled;
    
    public Boolean getIpv6Enabled() {
        return this.ipv6Enabled;
    }
    
    @Override
    public UpdateIpv6EnabledRequest set(String fieldName, Object value) {
        return (UpdateIpv6EnabledRequest) super.set(fieldName, value);
    }
    
    @Override
    public UpdateIpv6EnabledRequest clone() {
        return (UpdateIpv6EnabledRequest) super.clone();
    }
    
    public UpdateIpv6EnabledRequest setIpv6Enabled(Boolean ipv6Enabled) {
        this.ipv6Enabled = ipv6Enabled;
        return this;
    }
    
}
