/*
 * Holds the psk and ssid strings of a wireless config, each read and written under the JSON key of
 * its field name; the setters store values as given and return this for chaining.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class WirelessConfig extends GenericJson {

    @Key private String psk;

    @Key private String ssid;

    /**
     * Narrows the return type so set calls chain on WirelessConfig.
     */
    @Override
    public WirelessConfig set(String tag, Object value) {
        return (WirelessConfig) super.set(tag, value);
    }

    /**
     * The cast relies on the superclass copy keeping the WirelessConfig runtime class.
     */
    @Override
    public WirelessConfig clone() {
        return (WirelessConfig) super.clone();
    }

    public WirelessConfig setPsk(String psk) {
        this.psk = psk;
        return this;
    }

    public String getPsk() {
        return psk;
    }

    public WirelessConfig setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public String getSsid() {
        return ssid;
    }
}
