/*
 * Holds one SSID string under the ssid JSON key, mapped by GenericJson; the setter returns this
 * for chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PublicWirelessSettings extends GenericJson {
    @Key
    private String ssid;

    @Override
    public final PublicWirelessSettings clone() {
        return (PublicWirelessSettings) super.clone();
    }

    public final PublicWirelessSettings set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public final String getSsid() {
        return this.ssid;
    }

    /**
     * Null leaves the key out when serialized.
     */
    public final PublicWirelessSettings setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }
}
