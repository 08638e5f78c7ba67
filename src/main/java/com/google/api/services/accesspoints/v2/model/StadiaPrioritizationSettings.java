package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class StadiaPrioritizationSettings extends GenericModel {
    /**
     * enabled is a Boolean, so null (not set) stays distinct from false; test with
     * Boolean.TRUE.equals before branching.
     */
    @Key
    private Boolean enabled;

    @Override
    public final StadiaPrioritizationSettings clone() {
        return (StadiaPrioritizationSettings) super.clone();
    }

    public final StadiaPrioritizationSettings set_2(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final StadiaPrioritizationSettings setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
