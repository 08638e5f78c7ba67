package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds only the mutation list. Both null and an empty list are accepted here.
 */
public final class MutateContactGroupMembershipsRequest extends GenericModel {
    @Key
    private List<MutateContactGroupMembershipsRequestRequestItem> mutation;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final MutateContactGroupMembershipsRequest clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

    public final List<MutateContactGroupMembershipsRequestRequestItem> getMutation() {
        return this.mutation;
    }

    /**
     * Keeps the caller's list reference, so the caller and this request share the same list.
     */
    public final MutateContactGroupMembershipsRequest setMutation(List<MutateContactGroupMembershipsRequestRequestItem> value) {
        this.mutation = value;
        return this;
    }

    @Override
    public final MutateContactGroupMembershipsRequest setModel(String valueKey, Object valueValue) {
        return (MutateContactGroupMembershipsRequest) super.setModel(valueKey, valueValue);
    }

    @Override
    public final MutateContactGroupMembershipsRequest cloneModel() {
        return (MutateContactGroupMembershipsRequest) super.cloneModel();
    }
}
