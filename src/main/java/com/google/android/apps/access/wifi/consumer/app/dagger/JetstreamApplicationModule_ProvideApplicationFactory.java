/*
 * Supplies the Application held by a JetstreamApplicationModule instance: get() passes the stored
 * module to the static provideApplication, which calls the module's instance method
 * provideApplication.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with the application.
 */
public final class JetstreamApplicationModule_ProvideApplicationFactory
        implements Provider {
    /**
     * Unlike the factories that wrap providers, this one reads from a concrete module object, so
     * the same module answers every get() call.
     */
    public final JetstreamApplicationModule module;

    public JetstreamApplicationModule_ProvideApplicationFactory(JetstreamApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Application get() {
        return provideApplication(module);
    }

    /**
     * Builds a new factory on each call; no instance is shared.
     */
    public static JetstreamApplicationModule_ProvideApplicationFactory create(JetstreamApplicationModule module) {
        return new JetstreamApplicationModule_ProvideApplicationFactory(module);
    }

    public static Application provideApplication(JetstreamApplicationModule instance) {
        // The module's Application goes to Preconditions.checkNotNull together with a message that
        // forbids a null
        // result.
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
