/*
 * Holds one data point of a time series as a JSON object: an operations result, a range, a time
 * string and a value, each bound by @Key to the JSON key of the same name. Getters read the fields
 * and each setter returns this, so several setters can be chained in one expression; set and clone
 * delegate to GenericJson and only narrow the return type to this class.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TimeIntervalDataPoint extends GenericJson {
    
    @Key
    private OperationsResult opsResult;
    
    @Key
    private MetricRange range;
    
    @Key
    private String time;
    
    @Key
    private MetricValue value;
    
    public OperationsResult getOpsResult() {
        return this.opsResult;
    }
    
    public MetricRange getRange() {
        return this.range;
    }
    
    public String getTime() {
        return this.time;
    }
    
    public MetricValue getValue() {
        return this.value;
    }
    
    @Override
    public TimeIntervalDataPoint set(String fieldName, Object value) {
        return (TimeIntervalDataPoint) super.set(fieldName, value);
    }
    
    @Override
    public TimeIntervalDataPoint clone() {
        return (TimeIntervalDataPoint) super.clone();
    }
    
    public TimeIntervalDataPoint setOpsResult(OperationsResult operationsResult) {
        this.opsResult = operationsResult;
        return this;
    }
    
    public TimeIntervalDataPoint setRange(MetricRange metricRange) {
        this.range = metricRange;
        return this;
    }
    
    public TimeIntervalDataPoint setTime(String time) {
        this.time = time;
        return this;
    }
    
    public TimeIntervalDataPoint setValue(MetricValue metricValue) {
        this.value = metricValue;
        return this;
    }
    
}
