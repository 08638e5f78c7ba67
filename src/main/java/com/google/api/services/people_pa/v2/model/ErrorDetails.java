/*
 * JSON model of error details with code, domain and location strings, each mapped by @Key to the
 * JSON key of the same name. No field is required, and each getter returns null when its key was
 * absent.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ErrorDetails extends GenericJson {

    @Key
    private String code;

    @Key
    private String domain;

    @Key
    private String location;

    public final String getCode() {
        return code;
    }

    public final ErrorDetails setCode(String code) {
        this.code = code;
        return this;
    }

    public final String getDomain() {
        return domain;
    }

    public final ErrorDetails setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public final String getLocation() {
        return location;
    }

    public final ErrorDetails setLocation(String location) {
        this.location = location;
        return this;
    }

    /**
     * Keys other than code, domain and location are kept in the inherited map, so unrecognized
     * details are not dropped.
     */
    @Override
    public final ErrorDetails set(String fieldName, Object value) {
        return (ErrorDetails) super.set(fieldName, value);
    }

    @Override
    public final ErrorDetails clone() {
        return (ErrorDetails) super.clone();
    }
}
