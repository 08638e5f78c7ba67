/*
 * Wraps a single HalfcourtOperation as the JSON body of this response, which GenericJson reads
 * from and writes to the key operation.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StartWanSpeedTestResponse extends GenericJson {

    @Key
    private HalfcourtOperation operation;

    public final HalfcourtOperation getOperation() {
        return this.operation;
    }

    public final StartWanSpeedTestResponse setOperation(HalfcourtOperation operation) {
        this.operation = operation;
        return this;
    }

    /**
     * Narrows the inherited set to return this class, so chained calls keep its type.
     */
    public final StartWanSpeedTestResponse set(String fieldName, Object value) {
        return (StartWanSpeedTestResponse) super.set(fieldName, value);
    }

    public final StartWanSpeedTestResponse clone() {
        return (StartWanSpeedTestResponse) super.clone();
    }
}
