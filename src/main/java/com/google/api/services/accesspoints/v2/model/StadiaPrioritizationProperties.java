/*
 * Holds one boxed Boolean under the active JSON key, mapped by GenericJson, with a setter that
 * returns this.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StadiaPrioritizationProperties extends GenericJson {
    /**
     * Boxed, so null tells an absent key apart from false.
     */
    @Key
    private Boolean active;

    @Override
    public final StadiaPrioritizationProperties clone() {
        return (StadiaPrioritizationProperties) super.clone();
    }

    public final StadiaPrioritizationProperties set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final StadiaPrioritizationProperties setActive(Boolean active) {
        this.active = active;
        return this;
    }
}
