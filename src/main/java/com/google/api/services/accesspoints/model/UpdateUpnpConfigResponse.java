package com.google.api.services.accesspoints.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/**
 * Same shape as UpdateStaticIpResponse: one HalfcourtOperation field that stays null until set.
 */
public final class UpdateUpnpConfigResponse extends buz {

    @bws private HalfcourtOperation operation;

    @Override
    public bwn clone_2() {
        return clone_3();
    }

    @Override
    public Object clone() {
        return clone_3();
    }

    /**
     * set only forwards, so set_2 is the single place to change how values are stored and typed.
     */
    @Override
    public bwn set(String tag, Object value) {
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
