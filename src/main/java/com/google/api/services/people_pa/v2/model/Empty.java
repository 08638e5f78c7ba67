package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;

/**
 * Carries no keyed fields. Only the copy and set plumbing is overridden, so the results keep the
 * Empty type.
 */
public final class Empty extends GenericModel {

    @Override
    public final Empty clone() {
        return copyModel();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

    @Override
    public final Empty setModelField(String fieldName, Object value) {
        return (Empty) super.setModelField(fieldName, value);
    }

    @Override
    public final Empty copyModel() {
        return (Empty) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
