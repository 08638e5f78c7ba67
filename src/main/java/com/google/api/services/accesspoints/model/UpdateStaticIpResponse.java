package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Carries a single HalfcourtOperation. getOperation returns null when the field was never set.
 */
public final class UpdateStaticIpResponse extends GenericModel {

    @Key private HalfcourtOperation operation;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UpdateStaticIpResponse clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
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
