/*
 * Supplies a ConnectionHelper: get() takes a Context from the stored provider and passes it to the
 * static providesWifiConnectionManager, which delegates to
 * JetstreamApplicationModule.providesWifiConnectionManager and rejects a null result.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ConnectionHelper;

/**
 * Provides clients with the {@link ConnectionHelper}
 */
public final class JetstreamApplicationModule_ProvidesWifiConnectionManagerFactory implements
        Provider {
    /**
     * Queried on every get(); the factory stores no helper.
     */
    public final Provider<Context> contextProvider;

    public JetstreamApplicationModule_ProvidesWifiConnectionManagerFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ConnectionHelper get() {
        return providesWifiConnectionManager(contextProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesWifiConnectionManagerFactory create(
            Provider<Context> contextProvider) {
        return new JetstreamApplicationModule_ProvidesWifiConnectionManagerFactory(contextProvider);
    }

    /**
     * Callable directly with a Context; a null from the module raises NullPointerException with
     * the message below.
     */
    public static ConnectionHelper providesWifiConnectionManager(Context context) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesWifiConnectionManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
