/*
 * Holds one nullable Boolean, upnpEnabled, so a parsed config can tell true, false and an absent
 * key apart, the last leaving the field null; unboxing that null into a boolean throws
 * NullPointerException.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpnpConfig extends GenericJson {

    @Key private Boolean upnpEnabled;

    @Override
    public UpnpConfig set(String tag, Object value) {
        return (UpnpConfig) super.set(tag, value);
    }

    @Override
    public UpnpConfig clone() {
        return (UpnpConfig) super.clone();
    }

    public UpnpConfig setUpnpEnabled(Boolean upnpEnabled) {
        this.upnpEnabled = upnpEnabled;
        return this;
    }

    public Boolean getUpnpEnabled() {
        return upnpEnabled;
    }
}
