package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds the result list, which stays null until set. Callers need to treat null and an empty list
 * as separate cases.
 */
public final class MutateCircleMembershipsResponse extends GenericModel {
    @Key
    private List<MutateCircleMembershipsResponseResponseItem> result;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final MutateCircleMembershipsResponse clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final List<MutateCircleMembershipsResponseResponseItem> getResult() {
        return this.result;
    }

    public final MutateCircleMembershipsResponse setResult(List<MutateCircleMembershipsResponseResponseItem> value) {
        this.result = value;
        return this;
    }

    @Override
    public final MutateCircleMembershipsResponse setModel(String valueKey, Object valueValue) {
        return (MutateCircleMembershipsResponse) super.setModel(valueKey, valueValue);
    }

    @Override
    public final MutateCircleMembershipsResponse cloneModel() {
        return (MutateCircleMembershipsResponse) super.cloneModel();
    }
}
