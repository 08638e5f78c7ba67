package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * enabled stays null until setEnabled is called, so true, false and unset are three separate
 * states.
 */
public final class UpdateWpa3Request extends GenericModel {
    @Key
    private Boolean enabled;

    @Override
    public final UpdateWpa3Request clone() {
        return (UpdateWpa3Request) super.clone();
    }

    public final UpdateWpa3Request set_2(String str, Object obj) {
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

    public final UpdateWpa3Request setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }
}
