/*
 * Holds a value string, a type string and a PersonFieldMetadata, each null until set, with setters
 * that return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Nickname extends GenericJson {
    @Key
    private PersonFieldMetadata metadata;
    /**
     * Plain string, mapped to the JSON key type. Nothing here restricts its values.
     */
    @Key
    private String type;
    @Key
    private String value;

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Nickname setMetadata(PersonFieldMetadata valueMetadata) {
        this.metadata = valueMetadata;
        return this;
    }

    public final String getType() {
        return this.type;
    }

    public final Nickname setType(String valueType) {
        this.type = valueType;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    public final Nickname setValue(String valueValue) {
        this.value = valueValue;
        return this;
    }

    @Override
    public final Nickname set(String valueKey, Object valueValue) {
        return (Nickname) super.set(valueKey, valueValue);
    }

    @Override
    public final Nickname clone() {
        return (Nickname) super.clone();
    }
}
