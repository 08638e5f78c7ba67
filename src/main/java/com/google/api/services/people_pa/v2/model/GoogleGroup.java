package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GoogleGroup extends GenericJson {
    @Key
    private List<Email> emails;
    @Key
    private List<Name> names;
    @Key
    private String personId;
    @Key
    private List<SourceIdentity> sourceIds;

    static {
        // Runs once when the class loads, before any GoogleGroup instance exists. It covers
        // exactly the element types of the three list fields.
        Data.nullOf(Email.class);
        Data.nullOf(Name.class);
        Data.nullOf(SourceIdentity.class);
    }

    @Override
    public GoogleGroup clone() {
        return (GoogleGroup) super.clone();
    }

    @Override
    public GoogleGroup set(String fieldName, Object value) {
        return (GoogleGroup) super.set(fieldName, value);
    }

    public List<Email> getEmails() {
        return this.emails;
    }

    public GoogleGroup setEmails(List<Email> emails) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getEmails().
        this.emails = emails;
        return this;
    }

    public List<Name> getNames() {
        return this.names;
    }

    public GoogleGroup setNames(List<Name> names) {
        this.names = names;
        return this;
    }

    public String getPersonId() {
        return this.personId;
    }

    public GoogleGroup setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public List<SourceIdentity> getSourceIds() {
        return this.sourceIds;
    }

    public GoogleGroup setSourceIds(List<SourceIdentity> sourceIds) {
        this.sourceIds = sourceIds;
        return this;
    }
}
