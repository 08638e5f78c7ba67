/*
 * Wraps a single HalfcourtOperation under the JSON key operation, as the reply to a static IP
 * update; set and clone are overridden only to return this class instead of the superclass type.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateStaticIpResponse extends GenericJson {

    @Key private HalfcourtOperation operation;

    @Override
    public UpdateStaticIpResponse set(String tag, Object value) {
        return (UpdateStaticIpResponse) super.set(tag, value);
    }

    @Override
    public UpdateStaticIpResponse clone() {
        return (UpdateStaticIpResponse) super.clone();
    }

    public UpdateStaticIpResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public HalfcourtOperation getOperation() {
        return operation;
    }
}
