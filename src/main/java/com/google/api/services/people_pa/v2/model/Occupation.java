package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds a metadata block and a string value, each null until set.
 */
public final class Occupation extends GenericModel {
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String value;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final Occupation clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Occupation setMetadata(PersonFieldMetadata valueMetadata) {
        this.metadata = valueMetadata;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Stores the value without a check and returns this for chaining.
     */
    public final Occupation setValue(String valueValue) {
        this.value = valueValue;
        return this;
    }

    @Override
    public final Occupation setModel(String valueKey, Object valueValue) {
        return (Occupation) super.setModel(valueKey, valueValue);
    }

    @Override
    public final Occupation cloneModel() {
        return (Occupation) super.cloneModel();
    }
}
