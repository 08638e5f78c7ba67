package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;

/**
 * Declares no fields of its own; any data it holds comes only through set and what GenericModel
 * keeps.
 */
public final class UpdateGuestNetworkPskVisibilityResponse extends GenericModel {
    @Override
    public final UpdateGuestNetworkPskVisibilityResponse clone() {
        return (UpdateGuestNetworkPskVisibilityResponse) super.clone();
    }

    public final UpdateGuestNetworkPskVisibilityResponse set_2(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }
}
