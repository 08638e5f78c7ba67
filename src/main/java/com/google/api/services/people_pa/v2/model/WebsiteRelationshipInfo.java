package com.google.api.services.people_pa.v2.model;

import unnamed.GenericData;
import unnamed.GenericModel;
import unnamed.Key;

/**
 * Holds a single type string and is the element type of Website.rel.
 */
public final class WebsiteRelationshipInfo extends GenericModel {
    @Key
    private String type;

    @Override
    public final GenericData cloneData() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final GenericData set(String fieldName, Object value) {
        return setField(fieldName, value);
    }

    public final String getType() {
        return type;
    }

    /**
     * Accepts any string, including null, without validation.
     */
    public final WebsiteRelationshipInfo setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public final WebsiteRelationshipInfo setField(String fieldName, Object value) {
        return (WebsiteRelationshipInfo) super.setField(fieldName, value);
    }

    @Override
    public final WebsiteRelationshipInfo copy() {
        return (WebsiteRelationshipInfo) super.copy();
    }
}
