/*
 * Names one client device by deviceId and macAddress strings, together with an end time, as a JSON
 * object that GenericJson reads and writes through the @Key fields.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class PrioritizedClientDevice extends GenericJson {

    @Key
    private String deviceId;

    @Key
    private String macAddress;

    @JsonString
    @Key
    private Long prioritizationEndTimeMs;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final PrioritizedClientDevice setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final PrioritizedClientDevice setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    /**
     * Returns null when the key was absent, so callers that unbox this to long must check for null
     * first.
     */
    public final Long getPrioritizationEndTimeMs() {
        return this.prioritizationEndTimeMs;
    }

    public final PrioritizedClientDevice setPrioritizationEndTimeMs(Long prioritizationEndTimeMs) {
        this.prioritizationEndTimeMs = prioritizationEndTimeMs;
        return this;
    }

    public final PrioritizedClientDevice set(String fieldName, Object value) {
        return (PrioritizedClientDevice) super.set(fieldName, value);
    }

    public final PrioritizedClientDevice clone() {
        return (PrioritizedClientDevice) super.clone();
    }
}
