/*
 * One element type of the mutation list in MutateContactGroupMembershipsRequest, made of three
 * strings: action, contactGroupId and contactId. Each is null until set, and each setter returns
 * this.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateContactGroupMembershipsRequestRequestItem extends GenericJson {
    /**
     * A plain string that nothing here checks. An unexpected value passes through unchanged into
     * the JSON.
     */
    @Key
    private String action;
    @Key
    private String contactGroupId;
    @Key
    private String contactId;

    public final String getAction() {
        return this.action;
    }

    public final MutateContactGroupMembershipsRequestRequestItem setAction(String value) {
        this.action = value;
        return this;
    }

    public final String getContactGroupId() {
        return this.contactGroupId;
    }

    public final MutateContactGroupMembershipsRequestRequestItem setContactGroupId(String value) {
        this.contactGroupId = value;
        return this;
    }

    public final String getContactId() {
        return this.contactId;
    }

    public final MutateContactGroupMembershipsRequestRequestItem setContactId(String value) {
        this.contactId = value;
        return this;
    }

    /**
     * A key naming action, contactGroupId or contactId sets that field, and other keys go to the
     * base map.
     */
    @Override
    public final MutateContactGroupMembershipsRequestRequestItem set(String valueKey, Object valueValue) {
        return (MutateContactGroupMembershipsRequestRequestItem) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateContactGroupMembershipsRequestRequestItem clone() {
        return (MutateContactGroupMembershipsRequestRequestItem) super.clone();
    }
}
