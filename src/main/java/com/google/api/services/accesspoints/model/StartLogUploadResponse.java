/*
 * Wraps a single HalfcourtOperation as the JSON body of this response. The field is bound through
 * @Key to the key operation, and GenericJson reads and writes it.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StartLogUploadResponse extends GenericJson {

    @Key
    private HalfcourtOperation operation;

    public final HalfcourtOperation getOperation() {
        return this.operation;
    }

    /**
     * Returns this so the call can be chained with set(...) or clone().
     */
    public final StartLogUploadResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    public final StartLogUploadResponse set(String fieldName, Object value) {
        return (StartLogUploadResponse) super.set(fieldName, value);
    }

    public final StartLogUploadResponse clone() {
        return (StartLogUploadResponse) super.clone();
    }
}
