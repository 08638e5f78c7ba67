/*
 * Holds one list field, mutation, of MutateContactGroupMembershipsRequestRequestItem entries.
 * Unlike MutateCircleMembershipsRequest, it carries no source options and no
 * returnChangedPeopleType.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateContactGroupMembershipsRequest extends GenericJson {
    @Key
    private List<MutateContactGroupMembershipsRequestRequestItem> mutation;

    public final List<MutateContactGroupMembershipsRequestRequestItem> getMutation() {
        return this.mutation;
    }

    /**
     * Stores the list reference without copying it and returns this.
     */
    public final MutateContactGroupMembershipsRequest setMutation(List<MutateContactGroupMembershipsRequestRequestItem> value) {
        this.mutation = value;
        return this;
    }

    @Override
    public final MutateContactGroupMembershipsRequest set(String valueKey, Object valueValue) {
        return (MutateContactGroupMembershipsRequest) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateContactGroupMembershipsRequest clone() {
        return (MutateContactGroupMembershipsRequest) super.clone();
    }
}
