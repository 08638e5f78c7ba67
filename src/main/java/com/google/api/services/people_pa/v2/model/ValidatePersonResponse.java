package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Result of validating a person, wrapping a single PersonResponse under the JSON key
 * "personResponse".
 */
public final class ValidatePersonResponse extends GenericJson {
    @Key
    private PersonResponse personResponse;

    public final PersonResponse getPersonResponse() {
        return personResponse;
    }

    public final ValidatePersonResponse setPersonResponse(PersonResponse personResponse) {
        this.personResponse = personResponse;
        return this;
    }

    @Override
    public final ValidatePersonResponse set(String fieldName, Object value) {
        return (ValidatePersonResponse) super.set(fieldName, value);
    }

    @Override
    public final ValidatePersonResponse clone() {
        return (ValidatePersonResponse) super.clone();
    }
}
