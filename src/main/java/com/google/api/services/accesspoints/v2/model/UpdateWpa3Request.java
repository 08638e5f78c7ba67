/*
 * Carries one boxed Boolean named enabled as JSON through GenericJson; the setter returns this.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateWpa3Request extends GenericJson {
    /**
     * Null leaves the key out of the serialized body.
     */
    @Key
    private Boolean enabled;

    @Override
    public final UpdateWpa3Request clone() {
        return (UpdateWpa3Request) super.clone();
    }

    public final UpdateWpa3Request set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final UpdateWpa3Request setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
