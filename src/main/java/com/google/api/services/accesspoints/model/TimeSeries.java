/*
 * Wraps an ordered list of TimeIntervalDataPoint objects under the JSON key points, with a
 * chainable setPoints and type-narrowed set and clone.
 */
package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TimeSeries extends GenericJson {
    
    @Key
    private List<TimeIntervalDataPoint> points;
    
    public List<TimeIntervalDataPoint> getPoints() {
        return this.points;
    }
    
    @Override
    public TimeSeries set(String fieldName, Object value) {
        return (TimeSeries) super.set(fieldName, value);
    }
    
    @Override
    public TimeSeries clone() {
        return (TimeSeries) super.clone();
    }
    
    /**
     * Stores the given list instance as is, so later changes the caller makes to that list show
     * through getPoints.
     */
    public TimeSeries setPoints(List<TimeIntervalDataPoint> points) {
        this.points = points;
        return this;
    }
    
}
