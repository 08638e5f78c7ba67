/*
 * Holds one skills entry as a JSON-mapped object: a free-text value plus the shared field
 * metadata. The setters return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Skills extends GenericJson {
    @Key
    private PersonFieldMetadata metadata;
    /**
     * A single string rather than a list, stored as given.
     */
    @Key
    private String        value;

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final Skills setMetadata(final PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getValue() {
        return this.value;
    }

    public final Skills setValue(final String value) {
        this.value = value;
        return this;
    }

    /**
     * Narrows GenericJson.set so chained calls stay typed as Skills.
     */
    @Override
    public final Skills set(final String fieldName, final Object value) {
        return (Skills)super.set(fieldName, value);
    }

    /**
     * Returns super.clone() cast back to Skills.
     */
    @Override
    public final Skills clone() {
        return (Skills)super.clone();
    }
}
