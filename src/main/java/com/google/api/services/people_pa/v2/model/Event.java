/*
 * JSON model for an event with a type, a formatted type string, a timestamp and a nested
 * PersonFieldMetadata. It is filled by the google-api-client parser, and its setters chain by
 * returning this.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class Event extends GenericJson {

    @Key
    private String formattedType;

    @Key
    private PersonFieldMetadata metadata;

    @JsonString
    @Key
    private Long timestampMillis;

    /**
     * Raw type string; this class does not derive formattedType from it.
     */
    @Key
    private String type;

    public final String getFormattedType() {
        return formattedType;
    }

    public final Event setFormattedType(String formattedType) {
        this.formattedType = formattedType;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return metadata;
    }

    public final Event setMetadata(PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final Long getTimestampMillis() {
        return timestampMillis;
    }

    public final Event setTimestampMillis(Long timestampMillis) {
        this.timestampMillis = timestampMillis;
        return this;
    }

    public final String getType() {
        return type;
    }

    public final Event setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public final Event set(String fieldName, Object value) {
        return (Event) super.set(fieldName, value);
    }

    @Override
    public final Event clone() {
        return (Event) super.clone();
    }
}
