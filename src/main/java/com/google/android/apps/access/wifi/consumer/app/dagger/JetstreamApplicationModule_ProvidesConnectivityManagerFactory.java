package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;

import unnamed.ddd;
import unnamed.epu;

/**
 * Provides the connectivity manager for a group.
 */
public final class JetstreamApplicationModule_ProvidesConnectivityManagerFactory implements
        epu {
    public final epu<Application> applicationProvider;
    /**
     * The group id source. Each get() pairs the current Application with the id returned at that
     * moment.
     */
    public final epu<String> groupIdProvider;

    public JetstreamApplicationModule_ProvidesConnectivityManagerFactory(
            epu<Application> applicationProvider, epu<String> groupIdProvider) {
        this.applicationProvider = applicationProvider;
        this.groupIdProvider = groupIdProvider;
    }

    @Override
    public final ConnectivityManager get() {
        // Both sources are read on every call, Application first, so the manager follows whichever
        // group id is current.
        return providesConnectivityManager(applicationProvider.get(), groupIdProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesConnectivityManagerFactory create(
            epu<Application> applicationProvider, epu<String> groupIdProvider) {
        return new JetstreamApplicationModule_ProvidesConnectivityManagerFactory(applicationProvider,
                groupIdProvider);
    }

    /**
     * The order is Application, then group id. It must match
     * JetstreamApplicationModule.providesConnectivityManager.
     */
    public static ConnectivityManager providesConnectivityManager(Application application,
                                                                  String groupId) {
        return ddd.a(JetstreamApplicationModule.providesConnectivityManager(application, groupId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
