package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds two independent lists, aclEntry objects and predefinedAclEntry strings. Either may be null
 * or empty regardless of the other.
 */
public final class FieldAcl extends GenericModel {

    @Key
    private List<FieldAclAclEntry> aclEntry;

    @Key
    private List<String> predefinedAclEntry;

    @Override
    public final FieldAcl clone() {
        return copyModel();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

    /**
     * Returns the live list, so edits made through it change this object.
     */
    public final List<FieldAclAclEntry> getAclEntry() {
        return aclEntry;
    }

    public final FieldAcl setAclEntry(List<FieldAclAclEntry> aclEntry) {
        this.aclEntry = aclEntry;
        return this;
    }

    public final List<String> getPredefinedAclEntry() {
        return predefinedAclEntry;
    }

    /**
     * Stored by reference, not copied.
     */
    public final FieldAcl setPredefinedAclEntry(List<String> predefinedAclEntry) {
        this.predefinedAclEntry = predefinedAclEntry;
        return this;
    }

    @Override
    public final FieldAcl setModelField(String fieldName, Object value) {
        return (FieldAcl) super.setModelField(fieldName, value);
    }

    @Override
    public final FieldAcl copyModel() {
        return (FieldAcl) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
