/*
 * Groups a mutation list of MutateCircleMembershipsRequestRequestItem entries with a
 * MergedPersonSourceOptions object and a returnChangedPeopleType string. Each is a @Key field that
 * GenericJson serializes under its own name, and each is null until set.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateCircleMembershipsRequest extends GenericJson {
    @Key
    private MergedPersonSourceOptions mergedPersonSourceOptions;
    /**
     * Held by reference: the getter returns the same list the setter received, so an edit made
     * through either side changes this object. Null means unset, while an empty list is a present
     * value.
     */
    @Key
    private List<MutateCircleMembershipsRequestRequestItem> mutation;
    @Key
    private String returnChangedPeopleType;

    public final MergedPersonSourceOptions getMergedPersonSourceOptions() {
        return this.mergedPersonSourceOptions;
    }

    /**
     * Stores the options reference without copying it and returns this. Later changes made on that
     * options object show up here too.
     */
    public final MutateCircleMembershipsRequest setMergedPersonSourceOptions(MergedPersonSourceOptions value) {
        this.mergedPersonSourceOptions = value;
        return this;
    }

    public final List<MutateCircleMembershipsRequestRequestItem> getMutation() {
        return this.mutation;
    }

    public final MutateCircleMembershipsRequest setMutation(List<MutateCircleMembershipsRequestRequestItem> value) {
        this.mutation = value;
        return this;
    }

    public final String getReturnChangedPeopleType() {
        return this.returnChangedPeopleType;
    }

    /**
     * Takes any string, and nothing here checks its value.
     */
    public final MutateCircleMembershipsRequest setReturnChangedPeopleType(String value) {
        this.returnChangedPeopleType = value;
        return this;
    }

    @Override
    public final MutateCircleMembershipsRequest set(String valueKey, Object valueValue) {
        return (MutateCircleMembershipsRequest) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateCircleMembershipsRequest clone() {
        return (MutateCircleMembershipsRequest) super.clone();
    }
}
