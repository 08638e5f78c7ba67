package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;

/**
 * Has no fields of its own; clone and set only narrow the return type.
 */
public final class UpdateWpa3Response extends GenericModel {
    @Override
    public final UpdateWpa3Response clone() {
        return (UpdateWpa3Response) super.clone();
    }

    public final UpdateWpa3Response set_2(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }
}
