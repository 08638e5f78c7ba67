package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Boxed flag: null means unset, which differs from false; check for null before unboxing
 * getEnabled().
 */
public final class UpdateStadiaPrioritizationRequest extends GenericModel {
    @Key
    private Boolean enabled;

    @Override
    public final UpdateStadiaPrioritizationRequest clone() {
        return (UpdateStadiaPrioritizationRequest) super.clone();
    }

    public final UpdateStadiaPrioritizationRequest set_2(String str, Object obj) {
        super.set(str, obj);
        return this;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final GenericModel set(String str, Object obj) {
        return set_2(str, obj);
    }

    public final UpdateStadiaPrioritizationRequest setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }
}
