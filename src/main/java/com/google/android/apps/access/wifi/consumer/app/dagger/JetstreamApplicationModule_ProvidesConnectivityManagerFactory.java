/*
 * Supplies a ConnectivityManager for one group: get() asks the stored providers for an Application
 * and a group id String, then passes both to the static providesConnectivityManager. That method
 * delegates to JetstreamApplicationModule.providesConnectivityManager and throws
 * NullPointerException on a null result. The ConnectivityManager here is the app's own util type,
 * not the Android system service.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the connectivity manager for a group.
 */
public final class JetstreamApplicationModule_ProvidesConnectivityManagerFactory implements
        Provider {
    public final Provider<Application> applicationProvider;
    /**
     * Read afresh on every get(); nothing here pins the group id.
     */
    public final Provider<String> groupIdProvider;

    public JetstreamApplicationModule_ProvidesConnectivityManagerFactory(
            Provider<Application> applicationProvider, Provider<String> groupIdProvider) {
        this.applicationProvider = applicationProvider;
        this.groupIdProvider = groupIdProvider;
    }

    @Override
    public final ConnectivityManager get() {
        // The Application provider is asked first, as Java evaluates arguments left to right.
        return providesConnectivityManager(applicationProvider.get(), groupIdProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesConnectivityManagerFactory create(
            Provider<Application> applicationProvider, Provider<String> groupIdProvider) {
        return new JetstreamApplicationModule_ProvidesConnectivityManagerFactory(applicationProvider,
                groupIdProvider);
    }

    public static ConnectivityManager providesConnectivityManager(Application application,
                                                                  String groupId) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesConnectivityManager(application, groupId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
