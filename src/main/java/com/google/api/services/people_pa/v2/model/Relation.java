/*
 * Describes one relation of a person as a JSON-mapped object holding a type, a formatted form of
 * that type, a value and field metadata. Each setter stores its argument unchanged and returns
 * this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Relation extends GenericJson {
    /**
     * A separate string from type. Nothing in this class derives it from type or keeps the two in
     * step.
     */
    @Key
    private String        formattedType;
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String        type;
    /**
     * Free text stored as given, with no validation.
     */
    @Key
    private String        value;

    public final String getFormattedType() {
        return this.formattedType;
    }

    public final Relation setFormattedType(final String formattedType) {
        this.formattedType = formattedType;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Relation setMetadata(final PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getType() {
        return this.type;
    }

    public final Relation setType(final String type) {
        this.type = type;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    public final Relation setValue(final String value) {
        this.value = value;
        return this;
    }

    /**
     * Narrows the return type of GenericJson.set; unknown names become extra JSON keys.
     */
    @Override
    public final Relation set(final String fieldName, final Object value) {
        return (Relation)super.set(fieldName, value);
    }

    /**
     * Returns super.clone() cast back to Relation.
     */
    @Override
    public final Relation clone() {
        return (Relation)super.clone();
    }
}
