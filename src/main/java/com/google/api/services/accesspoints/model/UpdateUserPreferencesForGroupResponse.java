package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;

/**
 * No fields are declared here, so values can reach this response only through set on the
 * superclass.
 */
public final class UpdateUserPreferencesForGroupResponse extends GenericJson {

    @Override
    public UpdateUserPreferencesForGroupResponse set(String tag, Object value) {
        return (UpdateUserPreferencesForGroupResponse) super.set(tag, value);
    }

    @Override
    public UpdateUserPreferencesForGroupResponse clone() {
        return (UpdateUserPreferencesForGroupResponse) super.clone();
    }
}
