/*
 * Pairs a result list of MutateContactGroupMembershipsResponseResponseItem entries with a
 * revertToken string. Both are @Key fields serialized by the GenericJson base and are null until
 * set.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateContactGroupMembershipsResponse extends GenericJson {
    @Key
    private List<MutateContactGroupMembershipsResponseResponseItem> result;
    /**
     * Stored and returned as an opaque string: this class never reads, parses or builds it.
     */
    @Key
    private String revertToken;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public final List<MutateContactGroupMembershipsResponseResponseItem> getResult() {
        return this.result;
    }

    public final MutateContactGroupMembershipsResponse setResult(List<MutateContactGroupMembershipsResponseResponseItem> value) {
        this.result = value;
        return this;
    }

    public final String getRevertToken() {
        return this.revertToken;
    }

    public final MutateContactGroupMembershipsResponse setRevertToken(String value) {
        this.revertToken = value;
        return this;
    }

    @Override
    public final MutateContactGroupMembershipsResponse set(String valueKey, Object valueValue) {
        return (MutateContactGroupMembershipsResponse) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateContactGroupMembershipsResponse clone() {
        return (MutateContactGroupMembershipsResponse) super.clone();
    }
}
