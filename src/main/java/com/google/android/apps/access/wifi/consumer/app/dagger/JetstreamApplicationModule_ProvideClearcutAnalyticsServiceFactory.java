/*
 * Supplies an AnalyticsService backed by a ClearcutAnalyticsService: get() takes a
 * ClearcutAnalyticsService from the stored provider and passes it to the static
 * provideClearcutAnalyticsService, which delegates to
 * JetstreamApplicationModule.provideClearcutAnalyticsService. The caller sees only the
 * AnalyticsService type, whatever concrete object the module returns.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.ClearcutAnalyticsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides concrete implementation of AnalyticsService
 */
public final class JetstreamApplicationModule_ProvideClearcutAnalyticsServiceFactory implements Provider {
    /**
     * Asked once per get() call; no value is kept between calls.
     */
    public final Provider<ClearcutAnalyticsService> clearcutAnalyticsServiceProvider;

    public JetstreamApplicationModule_ProvideClearcutAnalyticsServiceFactory(Provider<ClearcutAnalyticsService> clearcutAnalyticsServiceProvider) {
        this.clearcutAnalyticsServiceProvider = clearcutAnalyticsServiceProvider;
    }

    @Override
    public final AnalyticsService get() {
        return provideClearcutAnalyticsService(clearcutAnalyticsServiceProvider.get());
    }

    public static JetstreamApplicationModule_ProvideClearcutAnalyticsServiceFactory create(Provider<ClearcutAnalyticsService> clearcutAnalyticsServiceProvider) {
        return new JetstreamApplicationModule_ProvideClearcutAnalyticsServiceFactory(clearcutAnalyticsServiceProvider);
    }

    /**
     * Can be called directly with an existing ClearcutAnalyticsService, skipping the provider; a
     * null module result raises NullPointerException carrying the message below.
     */
    public static AnalyticsService provideClearcutAnalyticsService(ClearcutAnalyticsService clearcutAnalyticsService) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.provideClearcutAnalyticsService(clearcutAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
