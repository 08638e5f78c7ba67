package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class UpdatePersonResponse extends GenericModel {
    static {
        Data.nullOf(Person.class);
    }

    @Key
    private PersonResponse personResponse;

    @Key
    private String revertToken;

    @Key
    private List<Person> unlinkedPerson;

    /**
     * clone and cloneData both delegate to copy, so every copy path yields the same typed result.
     */
    @Override
    public final GenericModel cloneData() {
        return copy();
    }

    @Override
    public final UpdatePersonResponse clone() {
        return copy();
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setField(fieldName, value);
    }

    public final PersonResponse getPersonResponse() {
        return personResponse;
    }

    public final UpdatePersonResponse setPersonResponse(PersonResponse personResponse) {
        this.personResponse = personResponse;
        return this;
    }

    public final String getRevertToken() {
        return revertToken;
    }

    public final UpdatePersonResponse setRevertToken(String revertToken) {
        this.revertToken = revertToken;
        return this;
    }

    /**
     * Returns the stored list itself, so changes to it change this response. It is null when
     * unset.
     */
    public final List<Person> getUnlinkedPerson() {
        return unlinkedPerson;
    }

    public final UpdatePersonResponse setUnlinkedPerson(List<Person> unlinkedPerson) {
        this.unlinkedPerson = unlinkedPerson;
        return this;
    }

    @Override
    public final UpdatePersonResponse setField(String fieldName, Object value) {
        return (UpdatePersonResponse) super.setField(fieldName, value);
    }

    @Override
    public final UpdatePersonResponse copy() {
        return (UpdatePersonResponse) super.copy();
    }
}
