package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GroupType extends GenericJson {
    @Key
    private String type;

    @Override
    public GroupType clone() {
        return (GroupType) super.clone();
    }

    @Override
    public GroupType set(String fieldName, Object value) {
        return (GroupType) super.set(fieldName, value);
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns this so the setter can be chained with others.
     */
    public GroupType setType(String type) {
        this.type = type;
        return this;
    }
}
