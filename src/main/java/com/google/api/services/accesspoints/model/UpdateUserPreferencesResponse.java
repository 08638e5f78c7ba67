package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;

/**
 * No fields are declared here, so clone copies only what the superclass holds and set is the
 * only way to store values.
 */
public final class UpdateUserPreferencesResponse extends GenericJson {

    @Override
    public UpdateUserPreferencesResponse set(String tag, Object value) {
        return (UpdateUserPreferencesResponse) super.set(tag, value);
    }

    @Override
    public UpdateUserPreferencesResponse clone() {
        return (UpdateUserPreferencesResponse) super.clone();
    }
}
