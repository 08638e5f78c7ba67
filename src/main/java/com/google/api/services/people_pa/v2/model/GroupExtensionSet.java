package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GroupExtensionSet extends GenericJson {
    @Key
    private List<String> extensionNames;

    @Override
    public GroupExtensionSet clone() {
        return (GroupExtensionSet) super.clone();
    }

    @Override
    public GroupExtensionSet set(String fieldName, Object value) {
        return (GroupExtensionSet) super.set(fieldName, value);
    }

    public List<String> getExtensionNames() {
        return this.extensionNames;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public GroupExtensionSet setExtensionNames(List<String> extensionNames) {
        this.extensionNames = extensionNames;
        return this;
    }
}
