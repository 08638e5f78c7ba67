package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * current is a boxed Boolean, so null means unset, not false. Each instance sets it on its own,
 * and nothing here ensures that only one location is marked current.
 */
public final class Location extends GenericJson {
    /**
     * Is this location the "current" location.
     */
    @Key
    private Boolean current;

    /**
     * Metadata about a response field.
     */
    @Key
    private PersonFieldMetadata metadata;

    /**
     * The user's location, represented as a string.
     */
    @Key
    private String value;

    /**
     * Is this location the "current" location.
     */
    public final Boolean getCurrent() {
        return current;
    }

    /**
     * Is this location the "current" location.
     */
    public final Location setCurrent(Boolean current) {
        // Passing null returns the flag to the unset state.
        this.current = current;
        return this;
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
    public final Location setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * The user's location, represented as a string.
     */
    public final String getValue() {
        return value;
    }

    /**
     * The user's location, represented as a string.
     */
    public final Location setValue(String value) {
        // The value is a free-form string and is not parsed or checked.
        this.value = value;
        return this;
    }

    @Override
    public final Location set(String name, Object value) {
        return (Location) super.set(name, value);
    }

    @Override
    public final Location clone() {
        // The cast throws ClassCastException if the superclass copy is not a Location.
        return (Location) super.clone();
    }
}
