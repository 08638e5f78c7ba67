// Stand-in for Google Analytics' Tracker (play-services-analytics, not served): keeps the
// parameters set on it and adds them to every hit it sends through GoogleAnalytics.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.internal.TrackerConfigurationProvider;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics analytics;
    private final Map<String, String> params = new HashMap<>();
    final TrackerConfigurationProvider config;

    Tracker(GoogleAnalytics analytics, TrackerConfigurationProvider config) {
        this.analytics = analytics;
        this.config = config;
        if (config.hasTrackingId()) {
            set("&tid", config.getTrackingId());
        }
        if (config.hasSampleFrequency()) {
            set("&sf", Double.toString(config.getSampleFrequency()));
        }
        if (config.hasAnonymizeIp() && config.getAnonymizeIp()) {
            set("&aip", "1");
        }
    }

    /** Sets a parameter sent with every later hit; a null value removes it. */
    public void set(String name, String value) {
        if (value == null) {
            params.remove(name);
        } else {
            params.put(name, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Sends a hit: the tracker's parameters overridden by the hit's own. */
    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
        analytics.dispatch(merged);
    }
}
