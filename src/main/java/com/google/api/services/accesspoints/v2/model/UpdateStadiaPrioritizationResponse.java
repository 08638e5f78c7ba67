package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;

/**
 * No declared fields; set_2 still returns this so calls on it can be chained.
 */
public final class UpdateStadiaPrioritizationResponse extends GenericModel {
    @Override
    public final UpdateStadiaPrioritizationResponse clone() {
        return (UpdateStadiaPrioritizationResponse) super.clone();
    }

    public final UpdateStadiaPrioritizationResponse set_2(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }
}
