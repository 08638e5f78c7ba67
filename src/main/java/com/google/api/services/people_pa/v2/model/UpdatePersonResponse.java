/*
 * Holds the JSON result of a person update: a PersonResponse, a revert token string and a list of
 * Person entries. Each of the three @Key fields maps to the JSON key of the same name and is
 * filled or read by the google-http-client JSON parser. Setters return the instance so calls can
 * be chained, and set and clone narrow the inherited GenericJson results to this type.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatePersonResponse extends GenericJson {
    static {
        // Runs once when the class loads and discards the returned value, so the call matters only
        // for its effect inside Data for the Person class.
        Data.nullOf(Person.class);
    }

    @Key
    private PersonResponse personResponse;

    @Key
    private String revertToken;

    @Key
    private List<Person> unlinkedPerson;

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

    public final List<Person> getUnlinkedPerson() {
        return unlinkedPerson;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getUnlinkedPerson.
     */
    public final UpdatePersonResponse setUnlinkedPerson(List<Person> unlinkedPerson) {
        this.unlinkedPerson = unlinkedPerson;
        return this;
    }

    @Override
    public final UpdatePersonResponse set(String fieldName, Object value) {
        return (UpdatePersonResponse) super.set(fieldName, value);
    }

    @Override
    public final UpdatePersonResponse clone() {
        return (UpdatePersonResponse) super.clone();
    }
}
