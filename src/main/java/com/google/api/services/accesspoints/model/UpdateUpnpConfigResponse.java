/*
 * Carries the reply to a UPnP config update as one HalfcourtOperation field named operation;
 * getOperation returns null when the parsed JSON had no such key, since only setOperation or set
 * assigns the field.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateUpnpConfigResponse extends GenericJson {

    @Key private HalfcourtOperation operation;

    @Override
    public UpdateUpnpConfigResponse set(String tag, Object value) {
        return (UpdateUpnpConfigResponse) super.set(tag, value);
    }

    @Override
    public UpdateUpnpConfigResponse clone() {
        return (UpdateUpnpConfigResponse) super.clone();
    }

    public UpdateUpnpConfigResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public HalfcourtOperation getOperation() {
        return operation;
    }
}
