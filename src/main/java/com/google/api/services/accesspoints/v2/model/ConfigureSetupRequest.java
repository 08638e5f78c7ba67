package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The ConfigureSetup request.
 *
 */
public final class ConfigureSetupRequest extends GenericJson {

    /**
     * Expiration time of the setup wifi.
     * May be null.
     */
    @Key
    public String expirationTime;

    /**
     * psk for the configured wifi.
     * May be null.
     */
    @Key
    public String psk;

    /**
     * ssid of the configured wifi.
     * May be null.
     */
    @Key
    public String ssid;

    /**
     * @return value of {@link #expirationTime}
     */
    public String getExpirationTime() {
        // The expiration time is a string as given; it is not parsed here or compared with the
        // current time.
        return expirationTime;
    }

    /**
     * Expiration time of the setup wifi.
     *
     * @param expirationTime expirationTime or {@code null} for none
     *
     * @return ConfigureSetupRequest
     */
    public ConfigureSetupRequest setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
        return this;
    }

    /**
     * @return value of {@link #psk}
     */
    public String getPsk() {
        return psk;
    }

    /**
     * psk for the configured wifi.
     *
     * @param psk psk or {@code null} for none
     *
     * @return ConfigureSetupRequest
     */
    public ConfigureSetupRequest setPsk(String psk) {
        // Stored as given with no length or format check; null clears it.
        this.psk = psk;
        return this;
    }

    /**
     * @return value of {@link #ssid}
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * ssid of the configured wifi.
     *
     * @param ssid ssid or {@code null} for none
     *
     * @return ConfigureSetupRequest
     */
    public ConfigureSetupRequest setSsid(String ssid) {
        // As with psk, there is no check and null clears it. Returns this so the three setters
        // chain.
        this.ssid = ssid;
        return this;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ConfigureSetupRequest set(String fieldName, Object value) {
        // The narrowing cast keeps chained calls typed as ConfigureSetupRequest.
        return (ConfigureSetupRequest) super.set(fieldName, value);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ConfigureSetupRequest clone() {
        return (ConfigureSetupRequest) super.clone();
    }

}
