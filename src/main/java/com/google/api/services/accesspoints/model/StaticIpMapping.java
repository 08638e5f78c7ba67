/*
 * Pairs a deviceId with an ipAddress string as one JSON object. GenericJson maps both @Key fields
 * by name, and each setter returns this for chaining.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StaticIpMapping extends GenericJson {

    @Key
    private String deviceId;

    @Key
    private String ipAddress;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final StaticIpMapping setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * Stores the string as given; nothing here checks that it is a well-formed address or that two
     * mappings don't share it.
     */
    public final StaticIpMapping setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public final StaticIpMapping set(String fieldName, Object value) {
        return (StaticIpMapping) super.set(fieldName, value);
    }

    public final StaticIpMapping clone() {
        return (StaticIpMapping) super.clone();
    }
}
