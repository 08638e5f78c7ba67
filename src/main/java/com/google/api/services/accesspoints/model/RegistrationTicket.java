/*
 * Holds a registration ticket as a JSON object: ticket and device id strings, plus creation and
 * expiration times stored as Long fields with @JsonString, all mapped by GenericJson.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class RegistrationTicket extends GenericJson {

    /**
     * Both times go through JSON as quoted strings, so 5000 is written as "5000". Nothing here
     * keeps expirationTimeMs above creationTimeMs.
     */
    @JsonString
    @Key
    private Long creationTimeMs;

    @Key
    private String deviceId;

    @JsonString
    @Key
    private Long expirationTimeMs;

    /**
     * A plain string with no format check; an empty or null id is stored as given.
     */
    @Key
    private String ticketId;

    public final Long getCreationTimeMs() {
        return this.creationTimeMs;
    }

    public final RegistrationTicket setCreationTimeMs(Long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
        return this;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final RegistrationTicket setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Returns null when the key was absent, so compare the two times only after checking that both
     * are non-null.
     */
    public final Long getExpirationTimeMs() {
        return this.expirationTimeMs;
    }

    public final RegistrationTicket setExpirationTimeMs(Long expirationTimeMs) {
        this.expirationTimeMs = expirationTimeMs;
        return this;
    }

    public final String getTicketId() {
        return this.ticketId;
    }

    public final RegistrationTicket setTicketId(String ticketId) {
        this.ticketId = ticketId;
        return this;
    }

    public final RegistrationTicket set(String fieldName, Object value) {
        return (RegistrationTicket) super.set(fieldName, value);
    }

    public final RegistrationTicket clone() {
        return (RegistrationTicket) super.clone();
    }
}
