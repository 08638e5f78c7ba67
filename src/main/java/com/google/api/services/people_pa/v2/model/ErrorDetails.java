package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Holds three independent strings. Nothing ties them together, so any of them may be null while
 * the others are set.
 */
public final class ErrorDetails extends GenericModel {

    @Key
    private String code;

    @Key
    private String domain;

    @Key
    private String location;

    @Override
    public final ErrorDetails clone() {
        return copyModel();
    }

    /**
     * Forwards to setModelField, so generic field writes and typed writes share one path.
     */
    @Override
    public final GenericModel set(String fieldName, Object value) {
        return setModelField(fieldName, value);
    }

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

    @Override
    public final ErrorDetails setModelField(String fieldName, Object value) {
        return (ErrorDetails) super.setModelField(fieldName, value);
    }

    @Override
    public final ErrorDetails copyModel() {
        return (ErrorDetails) super.copyModel();
    }

    @Override
    public final GenericModel copyData() {
        return copyModel();
    }
}
