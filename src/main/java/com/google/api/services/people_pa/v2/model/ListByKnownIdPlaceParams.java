/*
 * Wraps the single string requestPlaces as a JSON object, the type that ListPeopleByKnownIdRequest
 * stores as its placeParams.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ListByKnownIdPlaceParams extends GenericJson {
    @Key
    private String requestPlaces;

    public final String getRequestPlaces() {
        return requestPlaces;
    }

    /**
     * Returns this for chaining; a null value leaves requestPlaces out of the serialized JSON.
     */
    public final ListByKnownIdPlaceParams setRequestPlaces(String requestPlaces) {
        this.requestPlaces = requestPlaces;
        return this;
    }

    @Override
    public final ListByKnownIdPlaceParams set(String name, Object value) {
        return (ListByKnownIdPlaceParams) super.set(name, value);
    }

    @Override
    public final ListByKnownIdPlaceParams clone() {
        return (ListByKnownIdPlaceParams) super.clone();
    }
}
