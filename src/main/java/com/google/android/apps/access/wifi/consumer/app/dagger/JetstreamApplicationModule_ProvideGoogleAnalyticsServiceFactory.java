/*
 * Supplies an AnalyticsService backed by a GoogleAnalyticsService: get() obtains a
 * GoogleAnalyticsService from the stored provider and passes it to the static
 * provideGoogleAnalyticsService, which delegates to
 * JetstreamApplicationModule.provideGoogleAnalyticsService and refuses a null result.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.GoogleAnalyticsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides concrete implementation of AnalyticsService
 */
public final class JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory implements Provider {
    /**
     * Nothing is cached, so each get() asks this provider again.
     */
    public final Provider<GoogleAnalyticsService> googleAnalyticsServiceProvider;

    public JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory(Provider<GoogleAnalyticsService> googleAnalyticsServiceProvider) {
        this.googleAnalyticsServiceProvider = googleAnalyticsServiceProvider;
    }

    @Override
    public final AnalyticsService get() {
        return provideGoogleAnalyticsService(googleAnalyticsServiceProvider.get());
    }

    public static JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory create(Provider<GoogleAnalyticsService> googleAnalyticsServiceProvider) {
        return new JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory(googleAnalyticsServiceProvider);
    }

    /**
     * Usable without a factory object when a GoogleAnalyticsService is already at hand; returns
     * the module's result as is when non-null, otherwise throws NullPointerException with the
     * message below.
     */
    public static AnalyticsService provideGoogleAnalyticsService(GoogleAnalyticsService googleAnalyticsService) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.provideGoogleAnalyticsService(googleAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
