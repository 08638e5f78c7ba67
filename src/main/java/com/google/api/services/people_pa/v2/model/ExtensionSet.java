package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds only a list of extension names. Duplicates, null entries and an empty list are all kept as
 * given.
 */
public final class ExtensionSet extends GenericModel {

    @Key
    private List<String> extensionNames;

    @Override
    public final ExtensionSet clone() {
        return copyModel();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

    public final List<String> getExtensionNames() {
        return extensionNames;
    }

    /**
     * Stores the caller's list by reference rather than copying it.
     */
    public final ExtensionSet setExtensionNames(List<String> extensionNames) {
        this.extensionNames = extensionNames;
        return this;
    }

    @Override
    public final ExtensionSet setModelField(String fieldName, Object value) {
        return (ExtensionSet) super.setModelField(fieldName, value);
    }

    @Override
    public final ExtensionSet copyModel() {
        return (ExtensionSet) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
