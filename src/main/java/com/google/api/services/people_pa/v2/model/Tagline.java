/*
 * JSON model that pairs a string value with its PersonFieldMetadata; both are filled by name from
 * JSON through the inherited GenericJson parsing.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Tagline extends GenericJson {
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String value;

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Tagline setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    public final Tagline setValue(String value) {
        this.value = value;
        return this;
    }

    public final Tagline set(String fieldName, Object value) {
        return (Tagline) super.set(fieldName, value);
    }

    public final Tagline clone() {
        return (Tagline) super.clone();
    }
}
