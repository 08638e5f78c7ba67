/*
 * Holds three strings: contactGroupId, contactId and state. The first two share their names and
 * types with MutateContactGroupMembershipsRequestRequestItem, and every setter returns this for
 * chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateContactGroupMembershipsResponseResponseItem extends GenericJson {
    @Key
    private String contactGroupId;
    @Key
    private String contactId;
    /**
     * A plain string with no checks here; the class stores whatever value it is given.
     */
    @Key
    private String state;

    public final String getContactGroupId() {
        return this.contactGroupId;
    }

    public final MutateContactGroupMembershipsResponseResponseItem setContactGroupId(String value) {
        this.contactGroupId = value;
        return this;
    }

    public final String getContactId() {
        return this.contactId;
    }

    public final MutateContactGroupMembershipsResponseResponseItem setContactId(String value) {
        this.contactId = value;
        return this;
    }

    public final String getState() {
        return this.state;
    }

    public final MutateContactGroupMembershipsResponseResponseItem setState(String value) {
        this.state = value;
        return this;
    }

    /**
     * Narrows the inherited return type. A key that names a field sets that field, and any other
     * key lands in the base map.
     */
    @Override
    public final MutateContactGroupMembershipsResponseResponseItem set(String valueKey, Object valueValue) {
        return (MutateContactGroupMembershipsResponseResponseItem) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateContactGroupMembershipsResponseResponseItem clone() {
        return (MutateContactGroupMembershipsResponseResponseItem) super.clone();
    }
}
