package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Pairs a role string with a scope object. This class requires neither, so an entry may carry a
 * role with a null scope.
 */
public final class FieldAclAclEntry extends GenericModel {

    @Key
    private String role;

    @Key
    private FieldAclAclEntryScope scope;

    @Override
    public final FieldAclAclEntry clone() {
        return copyModel();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

    public final String getRole() {
        return role;
    }

    public final FieldAclAclEntry setRole(String role) {
        this.role = role;
        return this;
    }

    public final FieldAclAclEntryScope getScope() {
        return scope;
    }

    /**
     * Keeps the scope reference, so a scope shared between entries changes for all of them.
     */
    public final FieldAclAclEntry setScope(FieldAclAclEntryScope scope) {
        this.scope = scope;
        return this;
    }

    @Override
    public final FieldAclAclEntry setModelField(String fieldName, Object value) {
        return (FieldAclAclEntry) super.setModelField(fieldName, value);
    }

    @Override
    public final FieldAclAclEntry copyModel() {
        return (FieldAclAclEntry) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
