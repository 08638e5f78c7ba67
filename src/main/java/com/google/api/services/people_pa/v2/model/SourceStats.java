/*
 * JSON model that carries a contact count together with a source string. Both fields are nullable,
 * so a missing JSON key stays null instead of taking a default.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SourceStats extends GenericJson {
    @Key
    private Integer numContacts;
    @Key
    private String source;

    /**
     * Returns null rather than 0 when the count was never set or parsed; unboxing the result
     * straight into an int would then throw a NullPointerException.
     */
    public final Integer getNumContacts() {
        return this.numContacts;
    }

    public final SourceStats setNumContacts(Integer numContacts) {
        this.numContacts = numContacts;
        return this;
    }

    public final String getSource() {
        return this.source;
    }

    public final SourceStats setSource(String source) {
        this.source = source;
        return this;
    }

    public final SourceStats set(String fieldName, Object value) {
        return (SourceStats) super.set(fieldName, value);
    }

    public final SourceStats clone() {
        return (SourceStats) super.clone();
    }
}
