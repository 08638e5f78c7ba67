/*
 * Holds one relationship-interest entry as a JSON-mapped object: a type string, its formatted form
 * and field metadata. The setters return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RelationshipInterest extends GenericJson {
    /**
     * Set on its own, independent of type; this class never fills it.
     */
    @Key
    private String        formattedType;
    @Key
    private PersonFieldMetadata metadata;
    /**
     * Kept as a plain string, so any value from the JSON is accepted.
     */
    @Key
    private String        type;

    public final String getFormattedType() {
        return this.formattedType;
    }

    public final RelationshipInterest setFormattedType(final String formattedType) {
        this.formattedType = formattedType;
        return this;
    }

    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    public final RelationshipInterest setMetadata(final PersonFieldMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final String getType() {
        return this.type;
    }

    public final RelationshipInterest setType(final String type) {
        this.type = type;
        return this;
    }

    /**
     * Narrows GenericJson.set so chained calls stay typed as RelationshipInterest.
     */
    @Override
    public final RelationshipInterest set(final String fieldName, final Object value) {
        return (RelationshipInterest)super.set(fieldName, value);
    }

    /**
     * Returns super.clone() cast back to this type.
     */
    @Override
    public final RelationshipInterest clone() {
        return (RelationshipInterest)super.clone();
    }
}
