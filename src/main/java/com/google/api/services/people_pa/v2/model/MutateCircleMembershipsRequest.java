package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds the options, a list of mutation items and a returnChangedPeopleType string. No field is
 * required by this class, and nothing checks that mutation is non-null or non-empty.
 */
public final class MutateCircleMembershipsRequest extends GenericModel {
    @Key
    private MergedPersonSourceOptions mergedPersonSourceOptions;
    @Key
    private List<MutateCircleMembershipsRequestRequestItem> mutation;
    @Key
    private String returnChangedPeopleType;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final MutateCircleMembershipsRequest clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

    public final MergedPersonSourceOptions getMergedPersonSourceOptions() {
        return this.mergedPersonSourceOptions;
    }

    public final MutateCircleMembershipsRequest setMergedPersonSourceOptions(MergedPersonSourceOptions value) {
        this.mergedPersonSourceOptions = value;
        return this;
    }

    public final List<MutateCircleMembershipsRequestRequestItem> getMutation() {
        return this.mutation;
    }

    /**
     * Stores the list reference as given, so items added to it afterwards become part of this
     * request.
     */
    public final MutateCircleMembershipsRequest setMutation(List<MutateCircleMembershipsRequestRequestItem> value) {
        this.mutation = value;
        return this;
    }

    public final String getReturnChangedPeopleType() {
        return this.returnChangedPeopleType;
    }

    public final MutateCircleMembershipsRequest setReturnChangedPeopleType(String value) {
        this.returnChangedPeopleType = value;
        return this;
    }

    @Override
    public final MutateCircleMembershipsRequest setModel(String valueKey, Object valueValue) {
        return (MutateCircleMembershipsRequest) super.setModel(valueKey, valueValue);
    }

    @Override
    public final MutateCircleMembershipsRequest cloneModel() {
        return (MutateCircleMembershipsRequest) super.cloneModel();
    }
}
