package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds ssid and psk as plain strings. The setters store whatever is passed, including null or
 * empty values, without checks.
 */
public final class WirelessConfig extends GenericModel {

    @Key private String psk;

    @Key private String ssid;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public WirelessConfig clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public WirelessConfig set_2(String tag, Object value) {
        return (WirelessConfig) super.set_2(tag, value);
    }

    /**
     * clone and clone_2 both return this copy. The cast relies on the superclass copy keeping the
     * WirelessConfig runtime class.
     */
    @Override
    public WirelessConfig clone_3() {
        return (WirelessConfig) super.clone_3();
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
