/*
 * One element type of the mutation list in MutateCircleMembershipsRequest. It holds an action
 * string, a circleId and a CircleMemberId, each null until set, and its setters return this so an
 * item can be built in one chained expression.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateCircleMembershipsRequestRequestItem extends GenericJson {
    /**
     * Free text at this level: nothing here compares it with a set of allowed values.
     */
    @Key
    private String action;
    @Key
    private String circleId;
    @Key
    private CircleMemberId circleMemberId;

    public final String getAction() {
        return this.action;
    }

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

    /**
     * Narrows the return type; a key that names one of the three fields sets that field.
     */
    @Override
    public final MutateCircleMembershipsRequestRequestItem set(String valueKey, Object valueValue) {
        return (MutateCircleMembershipsRequestRequestItem) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateCircleMembershipsRequestRequestItem clone() {
        return (MutateCircleMembershipsRequestRequestItem) super.clone();
    }
}
