/*
 * JSON request model that carries a list of ContactGroupRequest entries and a GroupExtensionSet.
 * When parsing, the library reads the list's element type from the field's generic signature and
 * builds one ContactGroupRequest per entry.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateContactGroupsRequest extends GenericJson {
    @Key
    private GroupExtensionSet groupExtensionSet;
    @Key
    private List<ContactGroupRequest> groups;

    public final GroupExtensionSet getGroupExtensionSet() {
        return this.groupExtensionSet;
    }

    public final UpdateContactGroupsRequest setGroupExtensionSet(GroupExtensionSet groupExtensionSet) {
        this.groupExtensionSet = groupExtensionSet;
        return this;
    }

    public final List<ContactGroupRequest> getGroups() {
        return this.groups;
    }

    /**
     * Keeps the caller's list object, so anything added to that list after this call is included
     * when the request is serialized.
     */
    public final UpdateContactGroupsRequest setGroups(List<ContactGroupRequest> groups) {
        this.groups = groups;
        return this;
    }

    public final UpdateContactGroupsRequest set(String fieldName, Object value) {
        return (UpdateContactGroupsRequest) super.set(fieldName, value);
    }

    public final UpdateContactGroupsRequest clone() {
        return (UpdateContactGroupsRequest) super.clone();
    }

    static {
        // Runs once when this class loads and asks the library for its cached null placeholder of
        // ContactGroupRequest, creating it on the first call. The returned value is discarded, so
        // the step's only effects are that the class is referenced and the placeholder exists.
        Data.nullOf(ContactGroupRequest.class);
    }
}
