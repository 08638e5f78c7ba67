package com.google.api.services.accesspoints.model;

import unnamed.buz;
import unnamed.bwn;

/**
 * No fields are declared here, so values can reach this response only through set_2 on the
 * superclass.
 */
public final class UpdateUserPreferencesForGroupResponse extends buz {

    @Override
    public bwn clone_2() {
        return clone_3();
    }

    @Override
    public Object clone() {
        return clone_3();
    }

    @Override
    public bwn set(String tag, Object value) {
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
