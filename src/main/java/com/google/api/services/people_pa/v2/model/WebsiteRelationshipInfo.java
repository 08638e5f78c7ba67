package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One relationship entry for a Website, holding only a type string under the key "type".
 */
public final class WebsiteRelationshipInfo extends GenericJson {
    @Key
    private String type;

    public final String getType() {
        return type;
    }

    public final WebsiteRelationshipInfo setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public final WebsiteRelationshipInfo set(String fieldName, Object value) {
        return (WebsiteRelationshipInfo) super.set(fieldName, value);
    }

    @Override
    public final WebsiteRelationshipInfo clone() {
        return (WebsiteRelationshipInfo) super.clone();
    }
}
