package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class UpdateIpv6EnabledRequest extends GenericModel {
    
    /**
     * Boxed, so the flag has three states: null (unset), true and false; unboxing a null throws
     * NullPointerException.
     */
    @Key
    private Boolean ipv6Enabled;
    
    public Boolean getIpv6Enabled() {
        return this.ipv6Enabled;
    }
    
    @Override
    public UpdateIpv6EnabledRequest set(String string, Object object) {
        return (UpdateIpv6EnabledRequest) super.set(string, object);
    }
    
    @Override
    public UpdateIpv6EnabledRequest clone() {
        return (UpdateIpv6EnabledRequest) super.clone();
    }
    
    public UpdateIpv6EnabledRequest setIpv6Enabled(Boolean b) {
        this.ipv6Enabled = b;
        return this;
    }
    
}
