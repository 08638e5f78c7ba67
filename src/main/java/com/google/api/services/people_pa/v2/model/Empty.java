package com.google.api.services.people_pa.v2.model;

import unnamed.BaseModel;
import unnamed.BaseData;

/**
 * Carries no keyed fields. Only the copy and set plumbing is overridden, so the results keep the
 * Empty type.
 */
public final class Empty extends BaseModel {

    @Override
    public final Object clone() {
        return copyModel();
    }

    @Override
    public final BaseData set(String fieldName, Object value) {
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
    public final BaseData copyData() {
        return copyModel();
    }
}
