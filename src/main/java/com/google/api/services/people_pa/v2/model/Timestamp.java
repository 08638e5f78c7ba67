/*
 * JSON model that records an update time twice, as a microsecond count and as a string. Nothing
 * here derives one from the other, so setting one leaves the other unchanged.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class Timestamp extends GenericJson {
    /**
     * Sent as a quoted JSON string rather than a number; for example, 123456789012345 becomes
     * "123456789012345", so no digits are lost.
     */
    @JsonString
    @Key
    private Long updatedMicros;
    @Key
    private String updatedUtc;

    public final Long getUpdatedMicros() {
        return this.updatedMicros;
    }

    public final Timestamp setUpdatedMicros(Long updatedMicros) {
        this.updatedMicros = updatedMicros;
        return this;
    }

    public final String getUpdatedUtc() {
        return this.updatedUtc;
    }

    public final Timestamp setUpdatedUtc(String updatedUtc) {
        this.updatedUtc = updatedUtc;
        return this;
    }

    public final Timestamp set(String fieldName, Object value) {
        return (Timestamp) super.set(fieldName, value);
    }

    public final Timestamp clone() {
        return (Timestamp) super.clone();
    }
}
