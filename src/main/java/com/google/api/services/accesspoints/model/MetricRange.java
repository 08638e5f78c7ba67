/*
 * Bounds a metric with two MetricValue objects, maxValue and minValue, which GenericJson reads
 * from and writes to JSON under the field names.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MetricRange extends GenericJson {

    /**
     * Nothing here checks that maxValue is not below minValue, and either bound may be null when
     * its key is missing.
     */
    @Key
    private MetricValue maxValue;

    @Key
    private MetricValue minValue;

    public final MetricValue getMaxValue() {
        return this.maxValue;
    }

    public final MetricRange setMaxValue(MetricValue maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public final MetricValue getMinValue() {
        return this.minValue;
    }

    public final MetricRange setMinValue(MetricValue minValue) {
        this.minValue = minValue;
        return this;
    }

    public final MetricRange set(String fieldName, Object value) {
        return (MetricRange) super.set(fieldName, value);
    }

    public final MetricRange clone() {
        return (MetricRange) super.clone();
    }
}
