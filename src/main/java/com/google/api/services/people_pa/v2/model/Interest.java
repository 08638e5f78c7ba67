package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Pairs a string value with its field metadata. Either one may be null until set.
 */
public final class Interest extends GenericModel {
    /**
     * Metadata about a response field.
     */
    @Key
    private PersonFieldMetadata metadata;

    @Key
    private String value;

    @Override
    public final GenericModel cloneAsData() {
        return cloneAsModel();
    }

    @Override
    public final Interest clone() {
        return cloneAsModel();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return setField(name, value);
    }

    /**
     * Metadata about a response field.
     */
    public final PersonFieldMetadata getMetadata() {
        return metadata;
    }

    /**
     * Metadata about a response field.
     */
    public final Interest setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Stores the string as given, with no trimming or validation, and returns this for chaining.
     */
    public final Interest setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public final Interest setField(String name, Object value) {
        return (Interest) super.setField(name, value);
    }

    /**
     * Narrowed return type so callers get an Interest without casting. clone and cloneAsData both
     * end up here.
     */
    @Override
    public final Interest cloneAsModel() {
        return (Interest) super.cloneAsModel();
    }
}
