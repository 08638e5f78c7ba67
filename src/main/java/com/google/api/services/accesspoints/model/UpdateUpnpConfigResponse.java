package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Same shape as UpdateStaticIpResponse: one HalfcourtOperation field that stays null until set.
 */
public final class UpdateUpnpConfigResponse extends GenericModel {

    @Key private HalfcourtOperation operation;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UpdateUpnpConfigResponse clone() {
        return clone_3();
    }

    /**
     * set only forwards, so set_2 is the single place to change how values are stored and typed.
     */
    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public UpdateUpnpConfigResponse set_2(String tag, Object value) {
        return (UpdateUpnpConfigResponse) super.set_2(tag, value);
    }

    @Override
    public UpdateUpnpConfigResponse clone_3() {
        return (UpdateUpnpConfigResponse) super.clone_3();
    }

    public UpdateUpnpConfigResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public HalfcourtOperation getOperation() {
        return operation;
    }
}
