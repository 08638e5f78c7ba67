/*
 * Carries one boxed Boolean under the enabled JSON key, mapped by GenericJson; its setter returns
 * this for chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateStadiaPrioritizationRequest extends GenericJson {
    /**
     * Boxed, so null omits the key rather than sending false.
     */
    @Key
    private Boolean enabled;

    @Override
    public final UpdateStadiaPrioritizationRequest clone() {
        return (UpdateStadiaPrioritizationRequest) super.clone();
    }

    public final UpdateStadiaPrioritizationRequest set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final UpdateStadiaPrioritizationRequest setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
