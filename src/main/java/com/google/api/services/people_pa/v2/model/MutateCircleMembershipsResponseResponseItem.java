/*
 * Holds a CircleMemberId, a Person and a result string, each null until set, and its setters chain
 * by returning this. It uses the same CircleMemberId type as
 * MutateCircleMembershipsRequestRequestItem.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MutateCircleMembershipsResponseResponseItem extends GenericJson {
    @Key
    private CircleMemberId circleMemberId;
    /**
     * Stores the Person reference exactly as given.
     */
    @Key
    private Person person;
    /**
     * This is a string, whereas the list in MutateCircleMembershipsResponse is also named result.
     * getResult therefore returns different types on the two classes.
     */
    @Key
    private String result;

    public final CircleMemberId getCircleMemberId() {
        return this.circleMemberId;
    }

    public final MutateCircleMembershipsResponseResponseItem setCircleMemberId(CircleMemberId value) {
        this.circleMemberId = value;
        return this;
    }

    public final Person getPerson() {
        return this.person;
    }

    public final MutateCircleMembershipsResponseResponseItem setPerson(Person value) {
        this.person = value;
        return this;
    }

    public final String getResult() {
        return this.result;
    }

    public final MutateCircleMembershipsResponseResponseItem setResult(String value) {
        this.result = value;
        return this;
    }

    @Override
    public final MutateCircleMembershipsResponseResponseItem set(String valueKey, Object valueValue) {
        return (MutateCircleMembershipsResponseResponseItem) super.set(valueKey, valueValue);
    }

    @Override
    public final MutateCircleMembershipsResponseResponseItem clone() {
        return (MutateCircleMembershipsResponseResponseItem) super.clone();
    }
}
