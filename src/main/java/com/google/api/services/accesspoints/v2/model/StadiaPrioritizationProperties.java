package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class StadiaPrioritizationProperties extends GenericModel {
    /**
     * Boxed Boolean with three states: true, false, and null for not set; unboxing a null
     * getActive() throws NullPointerException.
     */
    @Key
    private Boolean active;

    @Override
    public final StadiaPrioritizationProperties clone() {
        return (StadiaPrioritizationProperties) super.clone();
    }

    public final StadiaPrioritizationProperties set_2(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getActive() {
        return this.active;
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final StadiaPrioritizationProperties setActive(Boolean active) {
        this.active = active;
        return this;
    }
}
