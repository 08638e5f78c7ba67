package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.GoogleAnalyticsService;

import unnamed.ddd;
import unnamed.epu;

/**
 * Provides concrete implementation of AnalyticsService
 */
public final class JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory implements epu {
    /**
     * The concrete Google service is requested on every get(). This class holds no copy of it.
     */
    public final epu<GoogleAnalyticsService> googleAnalyticsServiceProvider;

    public JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory(epu<GoogleAnalyticsService> googleAnalyticsServiceProvider) {
        this.googleAnalyticsServiceProvider = googleAnalyticsServiceProvider;
    }

    @Override
    public final AnalyticsService get() {
        // The value is returned as AnalyticsService, which hides the Google-specific type from
        // callers.
        return provideGoogleAnalyticsService(googleAnalyticsServiceProvider.get());
    }

    public static JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory create(epu<GoogleAnalyticsService> googleAnalyticsServiceProvider) {
        return new JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory(googleAnalyticsServiceProvider);
    }

    /**
     * Kept static so the same check can run without a factory instance.
     */
    public static AnalyticsService provideGoogleAnalyticsService(GoogleAnalyticsService googleAnalyticsService) {
        return ddd.a(JetstreamApplicationModule.provideGoogleAnalyticsService(googleAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
