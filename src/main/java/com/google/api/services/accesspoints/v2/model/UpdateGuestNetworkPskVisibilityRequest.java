package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class UpdateGuestNetworkPskVisibilityRequest extends GenericModel {
    /**
     * A null visible stays distinct from false; setVisible(null) returns the field to the unset
     * state.
     */
    @Key
    private Boolean visible;

    @Override
    public final UpdateGuestNetworkPskVisibilityRequest clone() {
        return (UpdateGuestNetworkPskVisibilityRequest) super.clone();
    }

    public final UpdateGuestNetworkPskVisibilityRequest set_2(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    @Override
    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final UpdateGuestNetworkPskVisibilityRequest setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }
}
