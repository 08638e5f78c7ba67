/*
 * Carries one boxed Boolean under the visible JSON key, mapped by GenericJson; its setter returns
 * this.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateGuestNetworkPskVisibilityRequest extends GenericJson {
    /**
     * Left null, the key is dropped from the serialized body instead of being sent as false.
     */
    @Key
    private Boolean visible;

    @Override
    public final UpdateGuestNetworkPskVisibilityRequest clone() {
        return (UpdateGuestNetworkPskVisibilityRequest) super.clone();
    }

    public final UpdateGuestNetworkPskVisibilityRequest set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final UpdateGuestNetworkPskVisibilityRequest setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }
}
