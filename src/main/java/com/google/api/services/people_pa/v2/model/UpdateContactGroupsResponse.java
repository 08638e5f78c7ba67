/*
 * JSON response model that holds a list of ContactGroupResult entries, which the library parses
 * element by element into that class.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateContactGroupsResponse extends GenericJson {
    @Key
    private List<ContactGroupResult> groups;

    public final List<ContactGroupResult> getGroups() {
        return this.groups;
    }

    public final UpdateContactGroupsResponse setGroups(List<ContactGroupResult> groups) {
        this.groups = groups;
        return this;
    }

    public final UpdateContactGroupsResponse set(String fieldName, Object value) {
        return (UpdateContactGroupsResponse) super.set(fieldName, value);
    }

    public final UpdateContactGroupsResponse clone() {
        return (UpdateContactGroupsResponse) super.clone();
    }

    static {
        // Same class-load step as in UpdateContactGroupsRequest: it makes the library build its
        // null placeholder for ContactGroupResult and discards the returned value.
        Data.nullOf(ContactGroupResult.class);
    }
}
