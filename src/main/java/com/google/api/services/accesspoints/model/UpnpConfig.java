package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class UpnpConfig extends GenericModel {

    /**
     * A boxed Boolean allows three states: true, false, and null when never set. Unboxing
     * getUpnpEnabled() directly can throw NullPointerException.
     */
    @Key private Boolean upnpEnabled;

    @Override
    public GenericModel clone_2() {
        return clone_3();
    }

    @Override
    public UpnpConfig clone() {
        return clone_3();
    }

    @Override
    public GenericModel set(String tag, Object value) {
        return set_2(tag, value);
    }

    @Override
    public UpnpConfig set_2(String tag, Object value) {
        return (UpnpConfig) super.set_2(tag, value);
    }

    @Override
    public UpnpConfig clone_3() {
        return (UpnpConfig) super.clone_3();
    }

    public UpnpConfig setUpnpEnabled(Boolean upnpEnabled) {
        this.upnpEnabled = upnpEnabled;
        return this;
    }

    public Boolean getUpnpEnabled() {
        return upnpEnabled;
    }
}
