/*
 * Response type with no declared fields, so any keys in the JSON end up only in the generic key
 * map of GenericJson.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class RecordPeopleInteractionResponse extends GenericJson {
    /**
     * The override only changes the return type, so chained calls keep the concrete type.
     */
    @Override
    public final RecordPeopleInteractionResponse set(final String fieldName, final Object value) {
        return (RecordPeopleInteractionResponse)super.set(fieldName, value);
    }

    @Override
    public final RecordPeopleInteractionResponse clone() {
        return (RecordPeopleInteractionResponse)super.clone();
    }
}
