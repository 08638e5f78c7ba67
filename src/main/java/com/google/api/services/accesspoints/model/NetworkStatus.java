/*
 * Wraps a single ConnectivityStatus object as a JSON record. The field stays null when the key is
 * absent, and the setter returns this so it can open a chain.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class NetworkStatus extends GenericJson {

    @Key
    private ConnectivityStatus connectivityStatus;

    public final ConnectivityStatus getConnectivityStatus() {
        return this.connectivityStatus;
    }

    public final NetworkStatus setConnectivityStatus(ConnectivityStatus connectivityStatus) {
        this.connectivityStatus = connectivityStatus;
        return this;
    }

    /**
     * Narrows the inherited return type to NetworkStatus.
     */
    public final NetworkStatus set(String fieldName, Object value) {
        return (NetworkStatus) super.set(fieldName, value);
    }

    public final NetworkStatus clone() {
        return (NetworkStatus) super.clone();
    }
}
