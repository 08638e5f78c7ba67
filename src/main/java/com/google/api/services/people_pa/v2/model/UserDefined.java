package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One user-defined key and value on a person, plus the PersonFieldMetadata for that entry. All
 * three fields map to JSON keys of the same name, and the setters chain.
 */
public final class UserDefined extends GenericJson {
    @Key
    private String key;

    @Key
    private PersonFieldMetadata metadata;

    @Key
    private String value;

    public final String getKey() {
        return key;
    }

    /**
     * Accepts any string, including null or a key already used on another entry; this class does
     * no check for duplicates.
     */
    public final UserDefined setKey(String key) {
        this.key = key;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return metadata;
    }

    public final UserDefined setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getValue() {
        return value;
    }

    public final UserDefined setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public final UserDefined set(String fieldName, Object value) {
        return (UserDefined) super.set(fieldName, value);
    }

    @Override
    public final UserDefined clone() {
        return (UserDefined) super.clone();
    }
}
