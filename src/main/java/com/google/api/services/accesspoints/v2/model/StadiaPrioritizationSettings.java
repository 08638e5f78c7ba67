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

    public final StadiaPrioritizationSettings set_2(String str, Object obj) {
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

    public final StadiaPrioritizationSettings setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }
}
