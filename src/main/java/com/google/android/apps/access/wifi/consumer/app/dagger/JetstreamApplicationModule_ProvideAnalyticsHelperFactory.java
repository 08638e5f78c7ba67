/*
 * Supplies an AnalyticsHelper on demand: get() asks the stored Application provider for an
 * Application and passes it to the static provideAnalyticsHelper, which delegates to
 * JetstreamApplicationModule.provideAnalyticsHelper and rejects a null result.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the AnalyticsHelper.
 */
public final class JetstreamApplicationModule_ProvideAnalyticsHelperFactory implements Provider {
    /**
     * Queried afresh on every get(); the class keeps no result of its own.
     */
    public final Provider<Application> applicationProvider;

    public JetstreamApplicationModule_ProvideAnalyticsHelperFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final AnalyticsHelper get() {
        return provideAnalyticsHelper(applicationProvider.get());
    }

    public static JetstreamApplicationModule_ProvideAnalyticsHelperFactory create(Provider<Application> applicationProvider) {
        return new JetstreamApplicationModule_ProvideAnalyticsHelperFactory(applicationProvider);
    }

    /**
     * Callable without a factory instance; throws NullPointerException with the given message if
     * the module returns null.
     */
    public static AnalyticsHelper provideAnalyticsHelper(Application application) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.provideAnalyticsHelper(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
