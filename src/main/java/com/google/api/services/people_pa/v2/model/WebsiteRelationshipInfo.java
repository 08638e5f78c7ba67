package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds a single type string and is the element type of Website.rel.
 */
public final class WebsiteRelationshipInfo extends GenericModel {
    @Key
    private String type;

    @Override
    public final GenericModel cloneData() {
        return copy();
    }

    @Override
    public final WebsiteRelationshipInfo clone() {
        return copy();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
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
