/*
 * Pairs a PersonFieldMetadata with a value string, both null until set, and its setters return
 * this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Mission extends GenericJson {
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String value;

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Mission setMetadata(PersonFieldMetadata valueMetadata) {
        this.metadata = valueMetadata;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    public final Mission setValue(String valueValue) {
        this.value = valueValue;
        return this;
    }

    @Override
    public final Mission set(String valueKey, Object valueValue) {
        return (Mission) super.set(valueKey, valueValue);
    }

    @Override
    public final Mission clone() {
        return (Mission) super.clone();
    }
}
