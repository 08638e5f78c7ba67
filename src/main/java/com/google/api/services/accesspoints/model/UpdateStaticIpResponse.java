package com.google.api.services.accesspoints.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/**
 * Carries a single HalfcourtOperation. getOperation returns null when the field was never set.
 */
public final class UpdateStaticIpResponse extends buz {

    @bws private HalfcourtOperation operation;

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
    public UpdateStaticIpResponse set_2(String tag, Object value) {
        return (UpdateStaticIpResponse) super.set_2(tag, value);
    }

    /**
     * clone and clone_2 both lead here, so a copy is typed as UpdateStaticIpResponse whichever
     * entry point is used.
     */
    @Override
    public UpdateStaticIpResponse clone_3() {
        return (UpdateStaticIpResponse) super.clone_3();
    }

    public UpdateStaticIpResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public HalfcourtOperation getOperation() {
        return operation;
    }
}
