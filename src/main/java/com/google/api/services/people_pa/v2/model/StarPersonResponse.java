/*
 * Wraps one PersonResponse as a JSON model object; the library builds a PersonResponse instance
 * for the nested value because the @Key field declares that type.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StarPersonResponse extends GenericJson {
    @Key
    private PersonResponse personResponse;

    public final PersonResponse getPersonResponse() {
        return this.personResponse;
    }

    public final StarPersonResponse setPersonResponse(PersonResponse personResponse) {
        this.personResponse = personResponse;
        return this;
    }

    public final StarPersonResponse set(String fieldName, Object value) {
        return (StarPersonResponse) super.set(fieldName, value);
    }

    public final StarPersonResponse clone() {
        return (StarPersonResponse) super.clone();
    }
}
