package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Summary of a metric as max, mean and min. The three are stored independently, so they may be
 * inconsistent. Nothing derives the mean from the others or checks their order, and any may be
 * null.
 */
public final class OperationsResult extends GenericModel {

    @Key
    private MetricValue maxValue;

    @Key
    private MetricValue meanValue;

    @Key
    private MetricValue minValue;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final OperationsResult clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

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

    public final OperationsResult set_2(String fieldName, Object value) {
        return (OperationsResult) super.set_2(fieldName, value);
    }

    /**
     * Every clone path ends here. The cast throws ClassCastException if the inherited copy has
     * another class.
     */
    public final OperationsResult clone_3() {
        return (OperationsResult) super.clone_3();
    }
}
