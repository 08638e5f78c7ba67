package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * No declared fields; set still returns this so calls on it can be chained.
 */
public final class UpdateStadiaPrioritizationResponse extends GenericJson {
    @Override
    public final UpdateStadiaPrioritizationResponse clone() {
        return (UpdateStadiaPrioritizationResponse) super.clone();
    }

    public final UpdateStadiaPrioritizationResponse set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }
}
