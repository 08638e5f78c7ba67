package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Wraps a single connectivity status. A null result from the getter means it was never set, since
 * there is no default.
 */
public final class NetworkStatus extends GenericModel {

    @Key
    private ConnectivityStatus connectivityStatus;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final NetworkStatus clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final ConnectivityStatus getConnectivityStatus() {
        return this.connectivityStatus;
    }

    /**
     * Stores the reference given, including null, and returns this so calls can be chained.
     */
    public final NetworkStatus setConnectivityStatus(ConnectivityStatus connectivityStatus) {
        this.connectivityStatus = connectivityStatus;
        return this;
    }

    public final NetworkStatus set_2(String fieldName, Object value) {
        return (NetworkStatus) super.set_2(fieldName, value);
    }

    public final NetworkStatus clone_3() {
        return (NetworkStatus) super.clone_3();
    }
}
