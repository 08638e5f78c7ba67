package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Pairs a client device with its current traffic. The two are stored separately, and either may be
 * null.
 */
public final class RealtimeClientDeviceMetrics extends GenericModel {

    @Key
    private ClientDevice clientDevice;

    @Key
    private RealtimeTraffic traffic;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final RealtimeClientDeviceMetrics clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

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
     * Keeps the given RealtimeTraffic object itself, not a copy, so a caller still holding it can
     * change what this reports.
     */
    public final RealtimeClientDeviceMetrics setTraffic(RealtimeTraffic traffic) {
        this.traffic = traffic;
        return this;
    }

    public final RealtimeClientDeviceMetrics set_2(String fieldName, Object value) {
        return (RealtimeClientDeviceMetrics) super.set_2(fieldName, value);
    }

    public final RealtimeClientDeviceMetrics clone_3() {
        return (RealtimeClientDeviceMetrics) super.clone_3();
    }
}
