package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds a single requestPlaces string. A null value means it was never set.
 */
public final class ListByKnownIdPlaceParams extends GenericModel {
    @Key
    private String requestPlaces;

    @Override
    public final GenericModel cloneAsData() {
        return cloneAsModel();
    }

    @Override
    public final ListByKnownIdPlaceParams clone() {
        return cloneAsModel();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return setField(name, value);
    }

    public final String getRequestPlaces() {
        return requestPlaces;
    }

    /**
     * Returns this so it can be chained when building placeParams for ListPeopleByKnownIdRequest.
     */
    public final ListByKnownIdPlaceParams setRequestPlaces(String requestPlaces) {
        this.requestPlaces = requestPlaces;
        return this;
    }

    @Override
    public final ListByKnownIdPlaceParams setField(String name, Object value) {
        return (ListByKnownIdPlaceParams) super.setField(name, value);
    }

    @Override
    public final ListByKnownIdPlaceParams cloneAsModel() {
        return (ListByKnownIdPlaceParams) super.cloneAsModel();
    }
}
