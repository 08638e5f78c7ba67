package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Holds one boxed Boolean under the enabled JSON key, mapped by GenericJson; the setter returns
 * this for chaining.
 */
public final class StadiaPrioritizationSettings extends GenericJson {
    /**
     * Null means the key was absent, which differs from false.
     */
    @Key
    private Boolean enabled;

    @Override
    public final StadiaPrioritizationSettings clone() {
        return (StadiaPrioritizationSettings) super.clone();
    }

    public final StadiaPrioritizationSettings set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final StadiaPrioritizationSettings setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
