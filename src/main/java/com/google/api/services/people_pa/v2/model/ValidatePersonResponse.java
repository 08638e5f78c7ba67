package com.google.api.services.people_pa.v2.model;

import unnamed.GenericData;
import unnamed.GenericModel;
import unnamed.Key;

/**
 * Has the same personResponse field as UpdatePersonResponse, but no revert token and no unlinked
 * persons.
 */
public final class ValidatePersonResponse extends GenericModel {
    @Key
    private PersonResponse personResponse;

    @Override
    public final GenericData cloneData() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final GenericData set(String fieldName, Object value) {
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
