/*
 * JSON model with two Boolean flags, allUsers and domainUsers, and two nested objects, membership
 * and person, all of them optional. Nothing in the class requires exactly one of them to be set,
 * so a parsed scope may carry several or none, and readers must decide how to combine them.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FieldAclAclEntryScope extends GenericJson {

    /**
     * Boxed Boolean that is null when absent, so check for null before unboxing to avoid a
     * NullPointerException.
     */
    @Key
    private Boolean allUsers;

    @Key
    private Boolean domainUsers;

    /**
     * Parsed from a sub-object that holds circle and contactGroup entries.
     */
    @Key
    private FieldAclAclEntryScopeMembershipAcl membership;

    @Key
    private FieldAclAclEntryScopePersonAcl person;

    public final Boolean getAllUsers() {
        return allUsers;
    }

    public final FieldAclAclEntryScope setAllUsers(Boolean allUsers) {
        this.allUsers = allUsers;
        return this;
    }

    public final Boolean getDomainUsers() {
        return domainUsers;
    }

    public final FieldAclAclEntryScope setDomainUsers(Boolean domainUsers) {
        this.domainUsers = domainUsers;
        return this;
    }

    public final FieldAclAclEntryScopeMembershipAcl getMembership() {
        return membership;
    }

    public final FieldAclAclEntryScope setMembership(FieldAclAclEntryScopeMembershipAcl membership) {
        this.membership = membership;
        return this;
    }

    public final FieldAclAclEntryScopePersonAcl getPerson() {
        return person;
    }

    public final FieldAclAclEntryScope setPerson(FieldAclAclEntryScopePersonAcl person) {
        this.person = person;
        return this;
    }

    @Override
    public final FieldAclAclEntryScope set(String fieldName, Object value) {
        return (FieldAclAclEntryScope) super.set(fieldName, value);
    }

    @Override
    public final FieldAclAclEntryScope clone() {
        return (FieldAclAclEntryScope) super.clone();
    }
}
