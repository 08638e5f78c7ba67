/*
 * Pairs a macAddress string with a shmac string as one JSON object. Both fields stay null when
 * their keys are absent from the parsed input, and each setter returns this for chaining.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MacAddressPair extends GenericJson {

    @Key
    private String macAddress;

    @Key
    private String shmac;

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

    /**
     * Overrides only to narrow the return type, so a chain such as set(...).setShmac(...) keeps
     * this class.
     */
    public final MacAddressPair set(String fieldName, Object value) {
        return (MacAddressPair) super.set(fieldName, value);
    }

    /**
     * The cast throws ClassCastException if the inherited copy has another class.
     */
    public final MacAddressPair clone() {
        return (MacAddressPair) super.clone();
    }
}
