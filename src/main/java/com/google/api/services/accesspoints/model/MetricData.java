/*
 * Ties a metric string to a TimeSeries object in one JSON record. GenericJson reads and writes the
 * two @Key fields under their Java names, and handles the nested TimeSeries as its own object.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MetricData extends GenericJson {

    @Key
    private String metric;

    @Key
    private TimeSeries timeSeries;

    public final String getMetric() {
        return this.metric;
    }

    public final MetricData setMetric(String metric) {
        this.metric = metric;
        return this;
    }

    public final TimeSeries getTimeSeries() {
        return this.timeSeries;
    }

    /**
     * Passing null clears the nested object, so its key is left out when the record is written.
     */
    public final MetricData setTimeSeries(TimeSeries timeSeries) {
        this.timeSeries = timeSeries;
        return this;
    }

    public final MetricData set(String fieldName, Object value) {
        return (MetricData) super.set(fieldName, value);
    }

    public final MetricData clone() {
        return (MetricData) super.clone();
    }
}
