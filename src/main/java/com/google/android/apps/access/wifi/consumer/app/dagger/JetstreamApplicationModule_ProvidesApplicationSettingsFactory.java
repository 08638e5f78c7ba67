/*
 * Supplies ApplicationSettings: get() takes an Application from the stored provider and passes it
 * to the static providesApplicationSettings, which delegates to
 * JetstreamApplicationModule.providesApplicationSettings and turns a null result into a
 * NullPointerException.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with application settings.
 */
public final class JetstreamApplicationModule_ProvidesApplicationSettingsFactory implements
        Provider {
    /**
     * Read on every get() call; nothing is cached, so each call reaches the module again.
     */
    public final Provider<Application> applicationProvider;

    public JetstreamApplicationModule_ProvidesApplicationSettingsFactory(
            Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final ApplicationSettings get() {
        return providesApplicationSettings(applicationProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesApplicationSettingsFactory create(
            Provider<Application> applicationProvider) {
        return new JetstreamApplicationModule_ProvidesApplicationSettingsFactory(applicationProvider);
    }

    /**
     * Can be called directly with an Application; returns the module's settings object unchanged
     * when non-null.
     */
    public static ApplicationSettings providesApplicationSettings(Application application) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesApplicationSettings(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
