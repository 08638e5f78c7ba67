package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

public final class PerformanceStatus extends GenericModel {

    @Key
    private AccessPointSpeedTestResult mostRecentSpeedTest;

    public final GenericModel clone_2() {
        return clone_3();
    }

    public final PerformanceStatus clone() {
        return clone_3();
    }

    public final GenericModel set(String fieldName, Object value) {
        return set_2(fieldName, value);
    }

    public final AccessPointSpeedTestResult getMostRecentSpeedTest() {
        return this.mostRecentSpeedTest;
    }

    public final PerformanceStatus setMostRecentSpeedTest(AccessPointSpeedTestResult mostRecentSpeedTest) {
        this.mostRecentSpeedTest = mostRecentSpeedTest;
        return this;
    }

    public final PerformanceStatus set_2(String fieldName, Object value) {
        return (PerformanceStatus) super.set_2(fieldName, value);
    }

    public final PerformanceStatus clone_3() {
        return (PerformanceStatus) super.clone_3();
    }
}
