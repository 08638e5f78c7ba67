package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Same shape as Interest: a value string plus PersonFieldMetadata, each null until set.
 */
public final class Language extends GenericJson {
    /**
     * Metadata about a response field.
     */
    @Key
    private PersonFieldMetadata metadata;

    /**
     * The user's language.
     */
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
    public final Language setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * The user's language.
     */
    public final String getValue() {
        return value;
    }

    /**
     * The user's language.
     */
    public final Language setValue(String value) {
        // No format check is made on the language string. Any value, including null, is stored.
        this.value = value;
        return this;
    }

    @Override
    public final Language set(String name, Object value) {
        return (Language) super.set(name, value);
    }

    /**
     * Casts the superclass copy back to Language.
     */
    @Override
    public final Language clone() {
        return (Language) super.clone();
    }
}
