/*
 * Supplies an AuditClient: get() takes a Context from the stored provider and passes it to the
 * static providesAuditClient, which delegates to JetstreamApplicationModule.providesAuditClient.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.AuditClient;

/**
 * Provides clients with the audit client.
 */
public final class JetstreamApplicationModule_ProvidesAuditClientFactory implements Provider {
    /**
     * Queried each time get() runs; the class holds no client of its own, so every call reaches
     * the module again.
     */
    public final Provider<Context> contextProvider;

    public JetstreamApplicationModule_ProvidesAuditClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final AuditClient get() {
        return providesAuditClient(contextProvider.get());
    }

    /**
     * Builds a new factory around the given provider on each call.
     */
    public static JetstreamApplicationModule_ProvidesAuditClientFactory create(Provider<Context> contextProvider) {
        return new JetstreamApplicationModule_ProvidesAuditClientFactory(contextProvider);
    }

    public static AuditClient providesAuditClient(Context context) {
        // The module's client goes to Preconditions.checkNotNull with a message that forbids a
        // null result.
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesAuditClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
