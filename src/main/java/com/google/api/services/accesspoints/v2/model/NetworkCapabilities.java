/*
 * Groups three CapabilitySupport objects under the keys gamingPreferredQos, homeAppMigration and
 * wpa3, so each capability carries its own status and list of unsupported devices. GenericJson
 * parses each key into a nested CapabilitySupport, and setters return this for chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class NetworkCapabilities extends GenericJson {
    /**
     * A nested JSON object; null when the response leaves the key out.
     */
    @Key
    private CapabilitySupport gamingPreferredQos;
    @Key
    private CapabilitySupport homeAppMigration;
    @Key
    private CapabilitySupport wpa3;

    @Override
    public final NetworkCapabilities clone() {
        return (NetworkCapabilities) super.clone();
    }

    public final NetworkCapabilities set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    /**
     * Returns the stored object itself, so changes to it change this one.
     */
    public final CapabilitySupport getGamingPreferredQos() {
        return this.gamingPreferredQos;
    }

    public final CapabilitySupport getHomeAppMigration() {
        return this.homeAppMigration;
    }

    public final CapabilitySupport getWpa3() {
        return this.wpa3;
    }

    /**
     * Stores the given CapabilitySupport by reference.
     */
    public final NetworkCapabilities setGamingPreferredQos(CapabilitySupport capabilitySupport) {
        this.gamingPreferredQos = capabilitySupport;
        return this;
    }

    public final NetworkCapabilities setHomeAppMigration(CapabilitySupport capabilitySupport) {
        this.homeAppMigration = capabilitySupport;
        return this;
    }

    public final NetworkCapabilities setWpa3(CapabilitySupport capabilitySupport) {
        this.wpa3 = capabilitySupport;
        return this;
    }
}
