package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class Wpa3Settings extends GenericModel {
    @Key
    private Boolean enabled;

    @Override
    public final Wpa3Settings clone() {
        return (Wpa3Settings) super.clone();
    }

    /**
     * Runs super.set and returns this as Wpa3Settings; set forwards here, so both paths store the
     * value the same way.
     */
    public final Wpa3Settings set_2(String fieldName, Object value) {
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

    public final Wpa3Settings setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
