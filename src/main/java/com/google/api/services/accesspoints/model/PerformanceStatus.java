/*
 * Wraps the most recent AccessPointSpeedTestResult as a single-field JSON object, which
 * GenericJson parses and writes through the @Key field.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PerformanceStatus extends GenericJson {

    @Key
    private AccessPointSpeedTestResult mostRecentSpeedTest;

    public final AccessPointSpeedTestResult getMostRecentSpeedTest() {
        return this.mostRecentSpeedTest;
    }

    /**
     * Stores the given result object itself, so later changes to it show through this wrapper, and
     * returns this for chaining.
     */
    public final PerformanceStatus setMostRecentSpeedTest(AccessPointSpeedTestResult mostRecentSpeedTest) {
        this.mostRecentSpeedTest = mostRecentSpeedTest;
        return this;
    }

    public final PerformanceStatus set(String fieldName, Object value) {
        return (PerformanceStatus) super.set(fieldName, value);
    }

    public final PerformanceStatus clone() {
        return (PerformanceStatus) super.clone();
    }
}
