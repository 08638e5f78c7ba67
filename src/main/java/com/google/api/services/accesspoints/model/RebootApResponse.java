/*
 * Wraps a single HalfcourtOperation as the JSON body of this response, bound to the key operation
 * through @Key.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RebootApResponse extends GenericJson {

    @Key
    private HalfcourtOperation operation;

    public final HalfcourtOperation getOperation() {
        return this.operation;
    }

    /**
     * Returns this so the setter can be chained with set(...) or other calls.
     */
    public final RebootApResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public final RebootApResponse set(String fieldName, Object value) {
        return (RebootApResponse) super.set(fieldName, value);
    }

    public final RebootApResponse clone() {
        return (RebootApResponse) super.clone();
    }
}
