/*
 * Supplies the AnalyticsService that JetstreamApplicationModule.provideAnalyticsService picks from
 * three candidate implementations. get() pulls one instance from each of the three stored
 * providers, in Google, Clearcut, Combined order, and hands all three to the static
 * provideAnalyticsService. That method delegates to the module and turns a null result into a
 * NullPointerException. Nothing is cached here, so every get() call asks all three providers
 * again.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.ClearcutAnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.CombinedAnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.GoogleAnalyticsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides concrete implementation of AnalyticsService
 */
public final class JetstreamApplicationModule_ProvideAnalyticsServiceFactory implements Provider {
    /**
     * The three providers are fixed at construction; the constructor and create() take them in the
     * same order as provideAnalyticsService's parameters.
     */
    public final Provider<GoogleAnalyticsService> googleAnalyticsServiceProvider;
    public final Provider<ClearcutAnalyticsService> clearcutAnalyticsServiceProvider;
    public final Provider<CombinedAnalyticsService> combinedAnalyticsServiceProvider;

    public JetstreamApplicationModule_ProvideAnalyticsServiceFactory(Provider<GoogleAnalyticsService> googleAnalyticsServiceProvider, Provider<ClearcutAnalyticsService> clearcutAnalyticsServiceProvider, Provider<CombinedAnalyticsService> combinedAnalyticsServiceProvider) {
        this.googleAnalyticsServiceProvider = googleAnalyticsServiceProvider;
        this.clearcutAnalyticsServiceProvider = clearcutAnalyticsServiceProvider;
        this.combinedAnalyticsServiceProvider = combinedAnalyticsServiceProvider;
    }

    @Override
    public final AnalyticsService get() {
        // Java evaluates the arguments left to right, so the Google provider is queried first and
        // the Combined provider last; an exception from an earlier provider stops the later ones
        // from being asked.
        return provideAnalyticsService(googleAnalyticsServiceProvider.get(), clearcutAnalyticsServiceProvider.get(), combinedAnalyticsServiceProvider.get());
    }

    public static JetstreamApplicationModule_ProvideAnalyticsServiceFactory create(Provider<GoogleAnalyticsService> googleAnalyticsServiceProvider, Provider<ClearcutAnalyticsService> clearcutAnalyticsServiceProvider, Provider<CombinedAnalyticsService> combinedAnalyticsServiceProvider) {
        return new JetstreamApplicationModule_ProvideAnalyticsServiceFactory(googleAnalyticsServiceProvider, clearcutAnalyticsServiceProvider, combinedAnalyticsServiceProvider);
    }

    /**
     * Returns the module's choice unchanged when it is non-null.
     */
    public static AnalyticsService provideAnalyticsService(GoogleAnalyticsService googleAnalyticsService, ClearcutAnalyticsService clearcutAnalyticsService, CombinedAnalyticsService combinedAnalyticsService) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.provideAnalyticsService(googleAnalyticsService, clearcutAnalyticsService, combinedAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
