package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One website entry on a person: its URL value, a type and a formatted type, metadata, and a list
 * of relationship entries. Every field maps to a JSON key of the same name.
 */
public final class Website extends GenericJson {
    @Key
    private String formattedType;

    @Key
    private PersonFieldMetadata metadata;

    /**
     * Each element is a WebsiteRelationshipInfo object with its own type string, so one site can
     * carry several relationship types.
     */
    @Key
    private List<WebsiteRelationshipInfo> rel;

    @Key
    private String type;

    @Key
    private String value;

    public final String getFormattedType() {
        return formattedType;
    }

    public final Website setFormattedType(String formattedType) {
        this.formattedType = formattedType;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return metadata;
    }

    public final Website setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final List<WebsiteRelationshipInfo> getRel() {
        return rel;
    }

    /**
     * Keeps the given list reference, so changes the caller makes to it later appear in this
     * object.
     */
    public final Website setRel(List<WebsiteRelationshipInfo> rel) {
        this.rel = rel;
        return this;
    }

    public final String getType() {
        return type;
    }

    public final Website setType(String type) {
        this.type = type;
        return this;
    }

    public final String getValue() {
        return value;
    }

    public final Website setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public final Website set(String fieldName, Object value) {
        return (Website) super.set(fieldName, value);
    }

    @Override
    public final Website clone() {
        return (Website) super.clone();
    }
}
