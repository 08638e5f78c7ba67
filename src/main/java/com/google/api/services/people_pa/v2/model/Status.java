/*
 * JSON model with an integer code, a message string and a list of detail objects, each filled by
 * name from JSON.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;
import java.util.Map;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Status extends GenericJson {
    @Key
    private Integer code;
    /**
     * Each detail stays an untyped map of String to Object, so callers must read its keys and cast
     * the values themselves.
     */
    @Key
    private List<Map<String, Object>> details;
    @Key
    private String message;

    /**
     * Null when the JSON carried no code, so compare it only after a null check rather than
     * unboxing it directly.
     */
    public final Integer getCode() {
        return this.code;
    }

    public final Status setCode(Integer code) {
        this.code = code;
        return this;
    }

    public final List<Map<String, Object>> getDetails() {
        return this.details;
    }

    public final Status setDetails(List<Map<String, Object>> details) {
        this.details = details;
        return this;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Status setMessage(String message) {
        this.message = message;
        return this;
    }

    public final Status set(String fieldName, Object value) {
        return (Status) super.set(fieldName, value);
    }

    public final Status clone() {
        return (Status) super.clone();
    }
}
