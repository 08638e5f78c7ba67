/*
 * JSON model for an external identifier: a value string with a type, a formatted type and a nested
 * PersonFieldMetadata. Its fields map one-to-one to JSON keys through @Key, and its setters return
 * this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ExternalId extends GenericJson {

    @Key
    private String formattedType;

    @Key
    private PersonFieldMetadata metadata;

    @Key
    private String type;

    @Key
    private String value;

    public final String getFormattedType() {
        return formattedType;
    }

    public final ExternalId setFormattedType(String formattedType) {
        this.formattedType = formattedType;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return metadata;
    }

    public final ExternalId setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getType() {
        return type;
    }

    public final ExternalId setType(String type) {
        this.type = type;
        return this;
    }

    public final String getValue() {
        return value;
    }

    public final ExternalId setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public final ExternalId set(String fieldName, Object value) {
        return (ExternalId) super.set(fieldName, value);
    }

    /**
     * Narrows GenericJson.clone to this type, so callers get an ExternalId without a cast.
     */
    @Override
    public final ExternalId clone() {
        return (ExternalId) super.clone();
    }
}
