/*
 * JSON model describing the calling client by a type string and a version string. Both map to
 * same-named JSON keys through GenericJson, and setters return this so calls chain.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ClientVersion extends GenericJson {
    @Key
    public String clientType;
    @Key
    public String clientVersion;

    public final String getClientType() {
        return this.clientType;
    }

    public final ClientVersion setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public final String getClientVersion() {
        return this.clientVersion;
    }

    public final ClientVersion setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    @Override
    public final ClientVersion set(String name, Object value) {
        return (ClientVersion) super.set(name, value);
    }

    @Override
    public final ClientVersion clone() {
        return (ClientVersion) super.clone();
    }
}
