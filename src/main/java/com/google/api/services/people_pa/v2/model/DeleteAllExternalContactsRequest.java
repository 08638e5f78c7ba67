package com.google.api.services.people_pa.v2.model;

import unnamed.bfy;
import unnamed.bhm;
import unnamed.bhr;

/**
 * The only field is the origin of the contacts to delete. It stays null until
 * setExternalContactsOrigin is called.
 */
public final class DeleteAllExternalContactsRequest extends bfy {
    @bhr
    public ExternalContactsOrigin externalContactsOrigin;

    public final ExternalContactsOrigin getExternalContactsOrigin() {
        return this.externalContactsOrigin;
    }

    /**
     * Returns this for chaining.
     */
    public final DeleteAllExternalContactsRequest setExternalContactsOrigin(ExternalContactsOrigin externalContactsOrigin) {
        this.externalContactsOrigin = externalContactsOrigin;
        return this;
    }

    @Override
    public final DeleteAllExternalContactsRequest set_2(String name, Object value) {
        return (DeleteAllExternalContactsRequest) super.set_2(name, value);
    }

    @Override
    public final DeleteAllExternalContactsRequest clone_3() {
        return (DeleteAllExternalContactsRequest) super.clone_3();
    }

    @Override
    public final bhm clone_2() {
        return (DeleteAllExternalContactsRequest) super.clone_3();
    }

    @Override
    public final bhm set(String name, Object value) {
        return (DeleteAllExternalContactsRequest) super.set_2(name, value);
    }

    @Override
    public final Object clone() {
        return (DeleteAllExternalContactsRequest) super.clone_3();
    }
}
