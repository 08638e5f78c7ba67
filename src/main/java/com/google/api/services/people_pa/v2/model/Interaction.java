package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Interaction extends GenericJson {
    @Key
    private String interactionId;
    @Key
    private List<InteractionParticipant> participant;
    @Key
    private InteractionInteractionSource source;
    /**
     * Stored as the raw JSON string; nothing in this class parses it into a date type.
     */
    @Key
    private String timestamp;
    @Key
    private InteractionInteractionType type;

    @Override
    public Interaction clone() {
        return (Interaction) super.clone();
    }

    @Override
    public Interaction set(String fieldName, Object value) {
        return (Interaction) super.set(fieldName, value);
    }

    public String getInteractionId() {
        return this.interactionId;
    }

    public Interaction setInteractionId(String interactionId) {
        this.interactionId = interactionId;
        return this;
    }

    public List<InteractionParticipant> getParticipant() {
        return this.participant;
    }

    /**
     * The list is kept by reference, so adding to it after the call changes this interaction's
     * participants.
     */
    public Interaction setParticipant(List<InteractionParticipant> participant) {
        this.participant = participant;
        return this;
    }

    public InteractionInteractionSource getSource() {
        return this.source;
    }

    public Interaction setSource(InteractionInteractionSource source) {
        this.source = source;
        return this;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public Interaction setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public InteractionInteractionType getType() {
        return this.type;
    }

    public Interaction setType(InteractionInteractionType type) {
        this.type = type;
        return this;
    }
}
