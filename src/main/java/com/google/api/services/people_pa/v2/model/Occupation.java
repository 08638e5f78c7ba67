/*
 * Pairs a PersonFieldMetadata with a value string, the same shape as Mission. Both fields are null
 * until set, and the setters return this.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Occupation extends GenericJson {
    @Key
    private PersonFieldMetadata metadata;
    @Key
    private String value;

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Occupation setMetadata(PersonFieldMetadata valueMetadata) {
        this.metadata = valueMetadata;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    public final Occupation setValue(String valueValue) {
        this.value = valueValue;
        return this;
    }

    /**
     * Narrows the inherited set so chaining keeps the Occupation type; the cast holds while the
     * base returns this instance.
     */
    @Override
    public final Occupation set(String valueKey, Object valueValue) {
        return (Occupation) super.set(valueKey, valueValue);
    }

    @Override
    public final Occupation clone() {
        return (Occupation) super.clone();
    }
}
