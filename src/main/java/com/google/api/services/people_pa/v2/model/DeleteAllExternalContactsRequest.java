/*
 * JSON request body for deleting all external contacts, scoped by one origin object. It is mapped
 * through GenericJson, and the setter returns this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DeleteAllExternalContactsRequest extends GenericJson {
    @Key
    public ExternalContactsOrigin externalContactsOrigin;

    public final ExternalContactsOrigin getExternalContactsOrigin() {
        return this.externalContactsOrigin;
    }

    public final DeleteAllExternalContactsRequest setExternalContactsOrigin(ExternalContactsOrigin externalContactsOrigin) {
        this.externalContactsOrigin = externalContactsOrigin;
        return this;
    }

    @Override
    public final DeleteAllExternalContactsRequest set(String name, Object value) {
        return (DeleteAllExternalContactsRequest) super.set(name, value);
    }

    @Override
    public final DeleteAllExternalContactsRequest clone() {
        return (DeleteAllExternalContactsRequest) super.clone();
    }
}
