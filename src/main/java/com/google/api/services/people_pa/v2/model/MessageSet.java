package com.google.api.services.people_pa.v2.model;

import unnamed.BaseModel;
import unnamed.GenericData;

/**
 * Declares no keyed fields of its own. It only narrows the return types of the inherited set and
 * clone methods.
 */
public final class MessageSet extends BaseModel {
    @Override
    public final GenericData cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final Object clone() {
        return cloneModel();
    }

    @Override
    public final GenericData set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

    @Override
    public final MessageSet setModel(String valueKey, Object valueValue) {
        return (MessageSet) super.setModel(valueKey, valueValue);
    }

    @Override
    public final MessageSet cloneModel() {
        return (MessageSet) super.cloneModel();
    }
}
