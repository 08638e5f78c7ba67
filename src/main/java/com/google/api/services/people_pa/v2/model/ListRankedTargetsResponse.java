package com.google.api.services.people_pa.v2.model;

import unnamed.DataMap;
import unnamed.JsonModel;

/**
 * Declares no Key fields. Its overrides only narrow the copy and set return types to this class.
 */
public final class ListRankedTargetsResponse extends JsonModel {
    @Override
    public final DataMap cloneAsData() {
        return cloneAsModel();
    }

    @Override
    public final Object clone() {
        return cloneAsModel();
    }

    @Override
    public final DataMap set(String name, Object value) {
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
