/*
 * Couples a ClientDevice object with its RealtimeTraffic object in one JSON record. GenericJson
 * parses and writes both nested objects through their @Key fields, and setters return this for
 * chaining.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RealtimeClientDeviceMetrics extends GenericJson {

    @Key
    private ClientDevice clientDevice;

    @Key
    private RealtimeTraffic traffic;

    public final ClientDevice getClientDevice() {
        return this.clientDevice;
    }

    public final RealtimeClientDeviceMetrics setClientDevice(ClientDevice clientDevice) {
        this.clientDevice = clientDevice;
        return this;
    }

    public final RealtimeTraffic getTraffic() {
        return this.traffic;
    }

    /**
     * Holds a reference to the given RealtimeTraffic, so the download and upload speeds are read
     * through getTraffic() and then that object's own getters.
     */
    public final RealtimeClientDeviceMetrics setTraffic(RealtimeTraffic traffic) {
        this.traffic = traffic;
        return this;
    }

    public final RealtimeClientDeviceMetrics set(String fieldName, Object value) {
        return (RealtimeClientDeviceMetrics) super.set(fieldName, value);
    }

    public final RealtimeClientDeviceMetrics clone() {
        return (RealtimeClientDeviceMetrics) super.clone();
    }
}
