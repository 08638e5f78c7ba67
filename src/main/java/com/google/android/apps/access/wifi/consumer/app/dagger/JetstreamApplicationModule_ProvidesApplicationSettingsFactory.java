package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;

import unnamed.ddd;
import unnamed.epu;

/**
 * Provides clients with application settings.
 */
public final class JetstreamApplicationModule_ProvidesApplicationSettingsFactory implements
        epu {
    /**
     * The settings are built from the Application source. This class stores no settings object
     * between calls.
     */
    public final epu<Application> applicationProvider;

    public JetstreamApplicationModule_ProvidesApplicationSettingsFactory(
            epu<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final ApplicationSettings get() {
        // Each get() reads the Application again and asks the module for settings anew.
        return providesApplicationSettings(applicationProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesApplicationSettingsFactory create(
            epu<Application> applicationProvider) {
        return new JetstreamApplicationModule_ProvidesApplicationSettingsFactory(applicationProvider);
    }

    public static ApplicationSettings providesApplicationSettings(Application application) {
        // The null message matches the other providers.
        return ddd.a(JetstreamApplicationModule.providesApplicationSettings(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
