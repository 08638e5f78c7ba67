/*
 * JSON model for one FieldAcl entry: a role string plus a FieldAclAclEntryScope, whose flags and
 * nested membership and person objects are parsed from the scope sub-object.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FieldAclAclEntry extends GenericJson {

    @Key
    private String role;

    /**
     * Null when the entry's JSON has no scope object.
     */
    @Key
    private FieldAclAclEntryScope scope;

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

    public final FieldAclAclEntry setScope(FieldAclAclEntryScope scope) {
        this.scope = scope;
        return this;
    }

    @Override
    public final FieldAclAclEntry set(String fieldName, Object value) {
        return (FieldAclAclEntry) super.set(fieldName, value);
    }

    @Override
    public final FieldAclAclEntry clone() {
        return (FieldAclAclEntry) super.clone();
    }
}
