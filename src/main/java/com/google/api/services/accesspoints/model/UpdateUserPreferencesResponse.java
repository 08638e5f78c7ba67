package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;

/**
 * No fields are declared here, so clone_3 copies only what the superclass holds and set_2 is the
 * only way to store values.
 */
public final class UpdateUserPreferencesResponse extends GenericModel {

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UpdateUserPreferencesResponse clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public UpdateUserPreferencesResponse set_2(String tag, Object value) {
        return (UpdateUserPreferencesResponse) super.set_2(tag, value);
    }

    @Override
    public UpdateUserPreferencesResponse clone_3() {
        return (UpdateUserPreferencesResponse) super.clone_3();
    }
}
