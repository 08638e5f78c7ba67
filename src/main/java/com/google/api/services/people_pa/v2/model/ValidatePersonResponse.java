package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Has the same personResponse field as UpdatePersonResponse, but no revert token and no unlinked
 * persons.
 */
public final class ValidatePersonResponse extends GenericModel {
    @Key
    private PersonResponse personResponse;

    @Override
    public final GenericModel cloneData() {
        return copy();
    }

    @Override
    public final ValidatePersonResponse clone() {
        return copy();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setField(fieldName, value);
    }

    public final PersonResponse getPersonResponse() {
        return personResponse;
    }

    public final ValidatePersonResponse setPersonResponse(PersonResponse personResponse) {
        this.personResponse = personResponse;
        return this;
    }

    @Override
    public final ValidatePersonResponse setField(String fieldName, Object value) {
        return (ValidatePersonResponse) super.setField(fieldName, value);
    }

    /**
     * The cast relies on super.copy() returning a ValidatePersonResponse.
     */
    @Override
    public final ValidatePersonResponse copy() {
        return (ValidatePersonResponse) super.copy();
    }
}
