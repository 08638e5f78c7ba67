package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InsertPersonResponse extends GenericJson {
    @Key
    private PersonResponse personResponse;

    @Override
    public InsertPersonResponse clone() {
        return (InsertPersonResponse) super.clone();
    }

    @Override
    public InsertPersonResponse set(String fieldName, Object value) {
        return (InsertPersonResponse) super.set(fieldName, value);
    }

    /**
     * Returns null when the reply carried no personResponse member, so check it before use.
     */
    public PersonResponse getPersonResponse() {
        return this.personResponse;
    }

    public InsertPersonResponse setPersonResponse(PersonResponse personResponse) {
        this.personResponse = personResponse;
        return this;
    }
}
