/*
 * Carries one metric reading in either a double field or a 64-bit integer field. No code here
 * keeps the two exclusive, so both may be set or both may be null, and a reader checks which
 * getter is non-null.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class MetricValue extends GenericJson {

    @Key
    private Double doubleValue;

    /**
     * This field carries @JsonString as well as @Key, as every Long field in these classes does.
     */
    @JsonString
    @Key
    private Long int64Value;

    public final Double getDoubleValue() {
        return this.doubleValue;
    }

    public final MetricValue setDoubleValue(Double doubleValue) {
        this.doubleValue = doubleValue;
        return this;
    }

    public final Long getInt64Value() {
        return this.int64Value;
    }

    public final MetricValue setInt64Value(Long int64Value) {
        this.int64Value = int64Value;
        return this;
    }

    public final MetricValue set(String fieldName, Object value) {
        return (MetricValue) super.set(fieldName, value);
    }

    public final MetricValue clone() {
        return (MetricValue) super.clone();
    }
}
