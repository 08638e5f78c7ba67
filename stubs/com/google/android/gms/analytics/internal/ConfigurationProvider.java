// Stand-in for Google Analytics' ConfigurationProvider (play-services-analytics, not served):
// the type of a configuration read from an XML resource; TrackerConfigurationProvider is the one
// GoogleAnalytics.newTracker fills.
package com.google.android.gms.analytics.internal;

public interface ConfigurationProvider {
}
