/*
 * Dagger factory that supplies a LatProvider by passing the Application from its provider to
 * JetstreamApplicationModule.providesLatProvider. Each get() resolves the Application and calls
 * the module method again, so nothing is cached at this level.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.libraries.access.httputils.LatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JetstreamApplicationModule_ProvidesLatProviderFactory implements Factory<LatProvider> {
    private final Provider<Application> applicationProvider;

    public JetstreamApplicationModule_ProvidesLatProviderFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static JetstreamApplicationModule_ProvidesLatProviderFactory create(Provider<Application> applicationProvider) {
        return new JetstreamApplicationModule_ProvidesLatProviderFactory(applicationProvider);
    }

    @Override
    public LatProvider get() {
        // The Application is resolved at each call, not when the factory is constructed.
        return providesLatProvider(this.applicationProvider.get());
    }

    public static LatProvider providesLatProvider(Application application) {
        LatProvider latProvider = JetstreamApplicationModule.providesLatProvider(application);
        // A null from the module method throws NullPointerException here with this message instead
        // of reaching the injected field.
        Preconditions.checkNotNull(latProvider, "Cannot return null from a non-@Nullable @Provides method");
        return latProvider;
    }
}
