package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;

/**
 * Declares no keyed fields of its own. It only narrows the return types of the inherited set and
 * clone methods.
 */
public final class MessageSet extends GenericModel {
    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final MessageSet clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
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
