package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Declares no fields of its own; any data it holds comes only through set and what GenericJson
 * keeps.
 */
public final class UpdateGuestNetworkPskVisibilityResponse extends GenericJson {
    @Override
    public final UpdateGuestNetworkPskVisibilityResponse clone() {
        return (UpdateGuestNetworkPskVisibilityResponse) super.clone();
    }

    public final UpdateGuestNetworkPskVisibilityResponse set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }
}
