/*
 * A javax.inject Provider that builds CombinedAnalyticsService from a provider of the member set;
 * create wraps such a provider, and newInstance takes the set directly.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

import java.util.Set;

import javax.inject.Provider;

public final class CombinedAnalyticsService_Factory implements Provider {
    public final Provider<Set<AnalyticsService>> analyticsServicesProvider;

    public CombinedAnalyticsService_Factory(Provider<Set<AnalyticsService>> analyticsServicesProvider) {
        this.analyticsServicesProvider = analyticsServicesProvider;
    }

    @Override
    public final CombinedAnalyticsService get() {
        // Fetches the set anew on each call, so every returned service holds whatever set that
        // provider gives at that moment.
        return new CombinedAnalyticsService(this.analyticsServicesProvider.get());
    }

    public static CombinedAnalyticsService_Factory create(Provider<Set<AnalyticsService>> provider) {
        return new CombinedAnalyticsService_Factory(provider);
    }

    public static CombinedAnalyticsService newInstance(Set<AnalyticsService> analyticsServices) {
        return new CombinedAnalyticsService(analyticsServices);
    }
}
