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

    public final UpdateGuestNetworkPskVisibilityRequest set_2(String str, Object obj) {
        super.set(str, obj);
        return this;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    @Override
    public final GenericModel set(String str, Object obj) {
        return set_2(str, obj);
    }

    public final UpdateGuestNetworkPskVisibilityRequest setVisible(Boolean bool) {
        this.visible = bool;
        return this;
    }
}
