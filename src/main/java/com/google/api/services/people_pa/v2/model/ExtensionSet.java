/*
 * JSON model wrapping a single list of extension name strings. A null list and an empty list
 * differ: the list is null when the key is absent and empty when the JSON sends [].
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ExtensionSet extends GenericJson {

    @Key
    private List<String> extensionNames;

    public final List<String> getExtensionNames() {
        return extensionNames;
    }

    public final ExtensionSet setExtensionNames(List<String> extensionNames) {
        this.extensionNames = extensionNames;
        return this;
    }

    @Override
    public final ExtensionSet set(String fieldName, Object value) {
        return (ExtensionSet) super.set(fieldName, value);
    }

    @Override
    public final ExtensionSet clone() {
        return (ExtensionSet) super.clone();
    }
}
