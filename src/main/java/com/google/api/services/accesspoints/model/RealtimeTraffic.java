/*
 * Holds two 64-bit speed readings, down and up, as one JSON object; both are Long fields marked
 * @JsonString.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class RealtimeTraffic extends GenericJson {

    @JsonString
    @Key
    private Long instantaneousDownSpeedKbps;

    @JsonString
    @Key
    private Long instantaneousUpSpeedKbps;

    /**
     * Returns a boxed Long that is null when the key was missing; unboxing it without a check
     * throws NullPointerException.
     */
    public final Long getInstantaneousDownSpeedKbps() {
        return this.instantaneousDownSpeedKbps;
    }

    public final RealtimeTraffic setInstantaneousDownSpeedKbps(Long instantaneousDownSpeedKbps) {
        this.instantaneousDownSpeedKbps = instantaneousDownSpeedKbps;
        return this;
    }

    public final Long getInstantaneousUpSpeedKbps() {
        return this.instantaneousUpSpeedKbps;
    }

    public final RealtimeTraffic setInstantaneousUpSpeedKbps(Long instantaneousUpSpeedKbps) {
        this.instantaneousUpSpeedKbps = instantaneousUpSpeedKbps;
        return this;
    }

    public final RealtimeTraffic set(String fieldName, Object value) {
        return (RealtimeTraffic) super.set(fieldName, value);
    }

    public final RealtimeTraffic clone() {
        return (RealtimeTraffic) super.clone();
    }
}
