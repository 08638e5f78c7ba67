/*
 * A javax.inject Provider that builds ClearcutAnalyticsService. get asks the logger provider anew
 * and returns a fresh instance each time, create wraps a given provider, and newInstance builds
 * directly from a logger.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

import javax.inject.Provider;

import unnamed.AnalyticsLogger;

public final class ClearcutAnalyticsService_Factory implements Provider {
    public final Provider<AnalyticsLogger> analyticsHelperProvider;

    public ClearcutAnalyticsService_Factory(Provider<AnalyticsLogger> analyticsHelperProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public final ClearcutAnalyticsService get() {
        // Not cached, so two calls give two distinct services.
        return new ClearcutAnalyticsService(this.analyticsHelperProvider.get());
    }

    public static ClearcutAnalyticsService_Factory create(Provider<AnalyticsLogger> provider) {
        return new ClearcutAnalyticsService_Factory(provider);
    }

    public static ClearcutAnalyticsService newInstance(AnalyticsLogger analyticsHelper) {
        return new ClearcutAnalyticsService(analyticsHelper);
    }
}
