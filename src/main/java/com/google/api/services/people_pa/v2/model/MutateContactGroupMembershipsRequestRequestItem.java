package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * One mutation entry with a contact group id, a contact id and an action string. All three are
 * plain strings with no format or presence check in this class.
 */
public final class MutateContactGroupMembershipsRequestRequestItem extends GenericModel {
    @Key
    private String action;
    @Key
    private String contactGroupId;
    @Key
    private String contactId;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final MutateContactGroupMembershipsRequestRequestItem clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

    public final String getAction() {
        return this.action;
    }

    /**
     * Returns this for chaining. The action value is stored without validation.
     */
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

    @Override
    public final MutateContactGroupMembershipsRequestRequestItem setModel(String valueKey, Object valueValue) {
        return (MutateContactGroupMembershipsRequestRequestItem) super.setModel(valueKey, valueValue);
    }

    @Override
    public final MutateContactGroupMembershipsRequestRequestItem cloneModel() {
        return (MutateContactGroupMembershipsRequestRequestItem) super.cloneModel();
    }
}
