package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds the per-item results and a revertToken string. Both stay null until set, and the token is
 * kept exactly as given.
 */
public final class MutateContactGroupMembershipsResponse extends GenericModel {
    @Key
    private List<MutateContactGroupMembershipsResponseResponseItem> result;
    @Key
    private String revertToken;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final MutateContactGroupMembershipsResponse clone() {
        return cloneModel();
    }

    @Override
    public final GenericModel set(String valueKey, Object valueValue) {
        return setModel(valueKey, valueValue);
    }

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

    /**
     * Stores the token string unchanged. This class never reads or interprets it.
     */
    public final MutateContactGroupMembershipsResponse setRevertToken(String value) {
        this.revertToken = value;
        return this;
    }

    @Override
    public final MutateContactGroupMembershipsResponse setModel(String valueKey, Object valueValue) {
        return (MutateContactGroupMembershipsResponse) super.setModel(valueKey, valueValue);
    }

    @Override
    public final MutateContactGroupMembershipsResponse cloneModel() {
        return (MutateContactGroupMembershipsResponse) super.cloneModel();
    }
}
