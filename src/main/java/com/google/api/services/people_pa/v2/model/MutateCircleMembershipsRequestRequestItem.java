package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * One mutation entry with an action string, a circle id and a member id. This class does not check
 * that action holds any particular value or that the ids are set.
 */
public final class MutateCircleMembershipsRequestRequestItem extends GenericModel {
    @Key
    private String action;
    @Key
    private String circleId;
    @Key
    private CircleMemberId circleMemberId;

    @Override
    public final GenericModel cloneGeneric() {
        return cloneModel();
    }

    @Override
    public final MutateCircleMembershipsRequestRequestItem clone() {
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
     * Each setter returns this, so an item can be built in one chained expression.
     */
    public final MutateCircleMembershipsRequestRequestItem setAction(String value) {
        this.action = value;
        return this;
    }

    public final String getCircleId() {
        return this.circleId;
    }

    public final MutateCircleMembershipsRequestRequestItem setCircleId(String value) {
        this.circleId = value;
        return this;
    }

    public final CircleMemberId getCircleMemberId() {
        return this.circleMemberId;
    }

    public final MutateCircleMembershipsRequestRequestItem setCircleMemberId(CircleMemberId value) {
        this.circleMemberId = value;
        return this;
    }

    @Override
    public final MutateCircleMembershipsRequestRequestItem setModel(String valueKey, Object valueValue) {
        return (MutateCircleMembershipsRequestRequestItem) super.setModel(valueKey, valueValue);
    }

    @Override
    public final MutateCircleMembershipsRequestRequestItem cloneModel() {
        return (MutateCircleMembershipsRequestRequestItem) super.cloneModel();
    }
}
