/*
 * Request body that wraps a list of Interaction objects under the JSON key "interaction". The
 * setter keeps the caller's list by reference and returns this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RecordPeopleInteractionRequest extends GenericJson {
    /**
     * Null until set, so the key is left out of the JSON when nothing is assigned.
     */
    @Key
    private List<Interaction> interaction;

    public final List<Interaction> getInteraction() {
        return this.interaction;
    }

    public final RecordPeopleInteractionRequest setInteraction(final List<Interaction> interaction) {
        this.interaction = interaction;
        return this;
    }

    /**
     * Narrows GenericJson.set to this type for chained calls.
     */
    @Override
    public final RecordPeopleInteractionRequest set(final String fieldName, final Object value) {
        return (RecordPeopleInteractionRequest)super.set(fieldName, value);
    }

    @Override
    public final RecordPeopleInteractionRequest clone() {
        return (RecordPeopleInteractionRequest)super.clone();
    }
}
