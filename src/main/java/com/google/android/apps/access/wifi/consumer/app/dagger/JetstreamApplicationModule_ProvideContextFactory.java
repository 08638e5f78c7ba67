/*
 * Supplies a Context taken from a JetstreamApplicationModule instance: get() passes the stored
 * module to the static provideContext, which calls the module's provideContext.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with the context.
 */
public final class JetstreamApplicationModule_ProvideContextFactory implements Provider {
    /**
     * Holds the concrete module, not a Provider, so every get() reaches the same module object.
     */
    public final JetstreamApplicationModule module;

    public JetstreamApplicationModule_ProvideContextFactory(JetstreamApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        return provideContext(module);
    }

    /**
     * Creates a fresh factory per call around the given module.
     */
    public static JetstreamApplicationModule_ProvideContextFactory create(JetstreamApplicationModule module) {
        return new JetstreamApplicationModule_ProvideContextFactory(module);
    }

    public static Context provideContext(JetstreamApplicationModule instance) {
        // The module's Context goes to Preconditions.checkNotNull with a message that forbids a
        // null result.
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
