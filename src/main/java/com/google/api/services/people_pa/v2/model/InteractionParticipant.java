package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InteractionParticipant extends GenericJson {
    /**
     * Refers to an InAppParticipantId-style object, an InteractionParticipantId holding the email,
     * phone and profile id strings; it is null when absent from the JSON.
     */
    @Key
    private InteractionParticipantId id;
    @Key
    private InteractionParticipantParticipantInfo info;

    @Override
    public InteractionParticipant clone() {
        return (InteractionParticipant) super.clone();
    }

    @Override
    public InteractionParticipant set(String fieldName, Object value) {
        return (InteractionParticipant) super.set(fieldName, value);
    }

    public InteractionParticipantId getId() {
        return this.id;
    }

    public InteractionParticipant setId(InteractionParticipantId id) {
        this.id = id;
        return this;
    }

    public InteractionParticipantParticipantInfo getInfo() {
        return this.info;
    }

    /**
     * Returns this so id and info can be set in one chained expression.
     */
    public InteractionParticipant setInfo(InteractionParticipantParticipantInfo info) {
        this.info = info;
        return this;
    }
}
