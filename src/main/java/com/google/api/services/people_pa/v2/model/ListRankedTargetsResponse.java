package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;

/**
 * Declares no Key fields. Its overrides only narrow the copy and set return types to this class.
 */
public final class ListRankedTargetsResponse extends GenericModel {
    @Override
    public final GenericModel cloneAsData() {
        return cloneAsModel();
    }

    @Override
    public final ListRankedTargetsResponse clone() {
        return cloneAsModel();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return setField(name, value);
    }

    @Override
    public final ListRankedTargetsResponse setField(String name, Object value) {
        return (ListRankedTargetsResponse) super.setField(name, value);
    }

    @Override
    public final ListRankedTargetsResponse cloneAsModel() {
        return (ListRankedTargetsResponse) super.cloneAsModel();
    }
}
