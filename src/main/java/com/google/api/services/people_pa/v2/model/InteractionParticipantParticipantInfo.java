/*
 * Holds two JSON properties: identityStatus as a string and name as a nested Name object. Both
 * live inside a GenericJson map, so the parser fills them by field name and keeps any other keys.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InteractionParticipantParticipantInfo extends GenericJson {
    @Key
    private String identityStatus;

    @Key
    private Name name;

    public final String getIdentityStatus() {
        return identityStatus;
    }

    /**
     * Returns this, so setName can follow in the same chained expression.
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
    public final InteractionParticipantParticipantInfo set(String name, Object value) {
        // Names without a matching @Key field go into the map as unknown keys.
        return (InteractionParticipantParticipantInfo) super.set(name, value);
    }

    @Override
    public final InteractionParticipantParticipantInfo clone() {
        return (InteractionParticipantParticipantInfo) super.clone();
    }
}
