package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Pairs a string value with its field metadata. Either one may be null until set.
 */
public final class Interest extends GenericJson {
    /**
     * Metadata about a response field.
     */
    @Key
    private PersonFieldMetadata metadata;

    @Key
    private String value;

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
    public final Interest set(String name, Object value) {
        return (Interest) super.set(name, value);
    }

    /**
     * Narrowed return type so callers get an Interest without casting.
     */
    @Override
    public final Interest clone() {
        return (Interest) super.clone();
    }
}
