package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InteractionParticipantId extends GenericJson {
    /**
     * Each of the three strings is independent; none is required or checked against the others
     * here.
     */
    @Key
    private String email;
    @Key
    private String phone;
    @Key
    private String profileId;

    @Override
    public InteractionParticipantId clone() {
        return (InteractionParticipantId) super.clone();
    }

    @Override
    public InteractionParticipantId set(String fieldName, Object value) {
        return (InteractionParticipantId) super.set(fieldName, value);
    }

    public String getEmail() {
        return this.email;
    }

    public InteractionParticipantId setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPhone() {
        return this.phone;
    }

    public InteractionParticipantId setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getProfileId() {
        return this.profileId;
    }

    /**
     * Returns this for chaining, so several identifiers can be set in one expression.
     */
    public InteractionParticipantId setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }
}
