package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Pairs a MAC address string with a shmac string. Neither is checked or normalised here, so any
 * text or null is kept exactly as given.
 */
public final class MacAddressPair extends GenericModel {

    @Key
    private String macAddress;

    @Key
    private String shmac;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final MacAddressPair clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final MacAddressPair setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public final String getShmac() {
        return this.shmac;
    }

    public final MacAddressPair setShmac(String shmac) {
        this.shmac = shmac;
        return this;
    }

    public final MacAddressPair set_2(String fieldName, Object value) {
        return (MacAddressPair) super.set_2(fieldName, value);
    }

    /**
     * Every clone entry point in this class routes here. The cast throws ClassCastException if the
     * inherited copy has another class.
     */
    public final MacAddressPair clone_3() {
        return (MacAddressPair) super.clone_3();
    }
}
