/*
 * Empty response model: it declares no fields, so every JSON key it receives lands in the
 * inherited generic map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * The empty response of AcceptManagerInvitation().
 */
public final class AcceptManagerInvitationResponse extends GenericJson {
    /**
     * {@inheritDoc }
     */
    @Override
    public AcceptManagerInvitationResponse set(String fieldName, Object value) {
        // super.set returns this same object, so the cast to this type succeeds.
        return (AcceptManagerInvitationResponse) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public AcceptManagerInvitationResponse clone() {
        return (AcceptManagerInvitationResponse) super.clone();
    }

}
