package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;

/**
 * Has no fields of its own; clone and set only narrow the return type.
 */
public final class UpdateWpa3Response extends GenericModel {
    @Override
    public final UpdateWpa3Response clone() {
        return (UpdateWpa3Response) super.clone();
    }

    public final UpdateWpa3Response set_2(String str, Object obj) {
        super.set(str, obj);
        return this;
    }

    @Override
    public final GenericModel set(String str, Object obj) {
        return set_2(str, obj);
    }
}
