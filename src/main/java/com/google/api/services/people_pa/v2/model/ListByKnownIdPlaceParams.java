package com.google.api.services.people_pa.v2.model;

import unnamed.DataMap;
import unnamed.JsonModel;
import unnamed.Key;

/**
 * Holds a single requestPlaces string. A null value means it was never set.
 */
public final class ListByKnownIdPlaceParams extends JsonModel {
    @Key
    private String requestPlaces;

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
