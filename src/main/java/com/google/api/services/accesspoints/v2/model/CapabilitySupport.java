/*
 * Models one capability's support as JSON: a status string and the IDs of devices that lack it.
 * GenericJson maps each @Key field to the JSON key of the same name, and every setter returns this
 * so calls can be chained.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CapabilitySupport extends GenericJson {
    /**
     * Kept as the very list passed to the setter, so later changes to that list show up here.
     */
    @Key
    private List<String> notSupportedDeviceIds;
    @Key
    private String supportStatus;

    @Override
    public final CapabilitySupport clone() {
        // The cast holds because super.clone returns an object of this same class.
        return (CapabilitySupport) super.clone();
    }

    public final CapabilitySupport set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final List<String> getNotSupportedDeviceIds() {
        return this.notSupportedDeviceIds;
    }

    public final String getSupportStatus() {
        return this.supportStatus;
    }

    public final CapabilitySupport setNotSupportedDeviceIds(List<String> notSupportedDeviceIds) {
        this.notSupportedDeviceIds = notSupportedDeviceIds;
        return this;
    }

    public final CapabilitySupport setSupportStatus(String supportStatus) {
        this.supportStatus = supportStatus;
        return this;
    }
}
