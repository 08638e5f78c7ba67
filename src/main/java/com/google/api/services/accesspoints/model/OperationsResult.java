/*
 * Reports three summary MetricValue objects, the maximum, mean and minimum, as one JSON record
 * that GenericJson fills from the @Key fields.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OperationsResult extends GenericJson {

    /**
     * Each of the three values is a full MetricValue, so each one can carry its reading as a
     * double or as a string-encoded long independently of the others.
     */
    @Key
    private MetricValue maxValue;

    @Key
    private MetricValue meanValue;

    @Key
    private MetricValue minValue;

    public final MetricValue getMaxValue() {
        return this.maxValue;
    }

    public final OperationsResult setMaxValue(MetricValue maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public final MetricValue getMeanValue() {
        return this.meanValue;
    }

    public final OperationsResult setMeanValue(MetricValue meanValue) {
        this.meanValue = meanValue;
        return this;
    }

    public final MetricValue getMinValue() {
        return this.minValue;
    }

    public final OperationsResult setMinValue(MetricValue minValue) {
        this.minValue = minValue;
        return this;
    }

    /**
     * Returns the same object cast to this class, keeping chained setter calls typed.
     */
    public final OperationsResult set(String fieldName, Object value) {
        return (OperationsResult) super.set(fieldName, value);
    }

    /**
     * The cast throws ClassCastException if the inherited copy has another class.
     */
    public final OperationsResult clone() {
        return (OperationsResult) super.clone();
    }
}
