package com.google.api.services.accesspoints.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

public final class UpnpConfig extends buz {

    /**
     * A boxed Boolean allows three states: true, false, and null when never set. Unboxing
     * getUpnpEnabled() directly can throw NullPointerException.
     */
    @bws private Boolean upnpEnabled;

    @Override
    public bwn clone_2() {
        return clone_3();
    }

    @Override
    public Object clone() {
        return clone_3();
    }

    @Override
    public bwn set(String tag, Object value) {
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
