/*
 * JSON model holding a list of FieldAclAclEntry objects, each pairing a role with a scope, next to
 * a list of plain strings in predefinedAclEntry.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FieldAcl extends GenericJson {

    @Key
    private List<FieldAclAclEntry> aclEntry;

    /**
     * Entries here are bare strings, not FieldAclAclEntry objects; either list may be null
     * independently of the other.
     */
    @Key
    private List<String> predefinedAclEntry;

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

    public final FieldAcl setPredefinedAclEntry(List<String> predefinedAclEntry) {
        this.predefinedAclEntry = predefinedAclEntry;
        return this;
    }

    @Override
    public final FieldAcl set(String fieldName, Object value) {
        return (FieldAcl) super.set(fieldName, value);
    }

    @Override
    public final FieldAcl clone() {
        return (FieldAcl) super.clone();
    }
}
