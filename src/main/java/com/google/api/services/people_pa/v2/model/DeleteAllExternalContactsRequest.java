package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * The only field is the origin of the contacts to delete. It stays null until
 * setExternalContactsOrigin is called.
 */
public final class DeleteAllExternalContactsRequest extends GenericModel {
    @Key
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
    public final GenericModel clone_2() {
        return (DeleteAllExternalContactsRequest) super.clone_3();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return (DeleteAllExternalContactsRequest) super.set_2(name, value);
    }

    @Override
    public final DeleteAllExternalContactsRequest clone() {
        return (DeleteAllExternalContactsRequest) super.clone_3();
    }
}
