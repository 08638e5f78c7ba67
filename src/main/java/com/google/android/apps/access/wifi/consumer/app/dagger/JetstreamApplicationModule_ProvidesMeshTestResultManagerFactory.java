/*
 * Supplies a MeshTestResultManager for one group: get() asks the stored providers for an
 * Application and a group id String, then passes both to the static providesMeshTestResultManager,
 * which delegates to JetstreamApplicationModule.providesMeshTestResultManager. A null result from
 * the module becomes a NullPointerException. Nothing is cached, so each get() reaches both
 * providers and the module again.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the mesh test result manager for a group.
 */
public final class JetstreamApplicationModule_ProvidesMeshTestResultManagerFactory implements
        Provider {
    public final Provider<Application> applicationProvider;
    /**
     * Second argument to the module method, after the Application.
     */
    public final Provider<String> groupIdProvider;

    public JetstreamApplicationModule_ProvidesMeshTestResultManagerFactory(
            Provider<Application> applicationProvider, Provider<String> groupIdProvider) {
        this.applicationProvider = applicationProvider;
        this.groupIdProvider = groupIdProvider;
    }

    @Override
    public final MeshTestResultManager get() {
        // The Application provider is queried before the group id provider, by Java's
        // left-to-right argument order.
        return providesMeshTestResultManager(applicationProvider.get(), groupIdProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesMeshTestResultManagerFactory create(
            Provider<Application> applicationProvider, Provider<String> groupIdProvider) {
        return new JetstreamApplicationModule_ProvidesMeshTestResultManagerFactory(applicationProvider,
                groupIdProvider);
    }

    public static MeshTestResultManager providesMeshTestResultManager(Application application,
                                                                      String groupId) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesMeshTestResultManager(application, groupId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
