/*
 * Holds one boxed Boolean under the enabled JSON key, mapped by GenericJson, with getter and
 * chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Wpa3Settings extends GenericJson {
    /**
     * Null means absent, not false, and is omitted when serialized.
     */
    @Key
    private Boolean enabled;

    @Override
    public final Wpa3Settings clone() {
        return (Wpa3Settings) super.clone();
    }

    /**
     * Runs super.set and returns this as Wpa3Settings.
     */
    public final Wpa3Settings set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final Wpa3Settings setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
