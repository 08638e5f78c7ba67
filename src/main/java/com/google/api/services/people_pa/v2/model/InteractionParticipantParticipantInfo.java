package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Data model holding a participant's identity status and name. Both fields start null and stay
 * null until their setters are called.
 */
public final class InteractionParticipantParticipantInfo extends GenericModel {
    @Key
    private String identityStatus;

    @Key
    private Name name;

    /**
     * Both copy paths go through cloneAsModel, so every copy keeps this concrete type.
     */
    @Override
    public final GenericModel cloneAsData() {
        return cloneAsModel();
    }

    @Override
    public final InteractionParticipantParticipantInfo clone() {
        return cloneAsModel();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return setField(name, value);
    }

    public final String getIdentityStatus() {
        return identityStatus;
    }

    /**
     * Returns this so calls can be chained. The string is stored exactly as given.
     */
    public final InteractionParticipantParticipantInfo setIdentityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
        return this;
    }

    public final Name getName() {
        return name;
    }

    public final InteractionParticipantParticipantInfo setName(Name name) {
        this.name = name;
        return this;
    }

    @Override
    public final InteractionParticipantParticipantInfo setField(String name, Object value) {
        return (InteractionParticipantParticipantInfo) super.setField(name, value);
    }

    @Override
    public final InteractionParticipantParticipantInfo cloneAsModel() {
        return (InteractionParticipantParticipantInfo) super.cloneAsModel();
    }
}
