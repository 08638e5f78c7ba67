/*
 * Wraps a single list field, result, of MutateCircleMembershipsResponseResponseItem entries,
 * mapped to JSON by the GenericJson base.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateCircleMembershipsResponse extends GenericJson {
    /**
     * Null when never set. The getter returns the stored list itself, so a caller that edits it
     * edits this object.
     */
    @Key
    private List<MutateCircleMembershipsResponseResponseItem> result;

    public final List<MutateCircleMembershipsResponseResponseItem> getResult() {
        return this.result;
    }

    public final MutateCircleMembershipsResponse setResult(List<MutateCircleMembershipsResponseResponseItem> value) {
        this.result = value;
        return this;
    }

    @Override
    public final MutateCircleMembershipsResponse set(String valueKey, Object valueValue) {
        return (MutateCircleMembershipsResponse) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateCircleMembershipsResponse clone() {
        return (MutateCircleMembershipsResponse) super.clone();
    }
}
