package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;

/**
 * No fields are declared here, so values can reach this response only through set_2 on the
 * superclass.
 */
public final class UpdateUserPreferencesForGroupResponse extends GenericModel {

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UpdateUserPreferencesForGroupResponse clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public UpdateUserPreferencesForGroupResponse set_2(String tag, Object value) {
        return (UpdateUserPreferencesForGroupResponse) super.set_2(tag, value);
    }

    @Override
    public UpdateUserPreferencesForGroupResponse clone_3() {
        return (UpdateUserPreferencesForGroupResponse) super.clone_3();
    }
}
