package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.content.Context;

import unnamed.AuditClient;
import unnamed.ddd;
import unnamed.epu;

/**
 * Provides clients with the audit client.
 */
public final class JetstreamApplicationModule_ProvidesAuditClientFactory implements epu {
    /**
     * The audit client is built from a Context source that is read on every get().
     */
    public final epu<Context> contextProvider;

    public JetstreamApplicationModule_ProvidesAuditClientFactory(epu<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final AuditClient get() {
        // Nothing is cached here, so each call reaches the module again.
        return providesAuditClient(contextProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesAuditClientFactory create(epu<Context> contextProvider) {
        return new JetstreamApplicationModule_ProvidesAuditClientFactory(contextProvider);
    }

    public static AuditClient providesAuditClient(Context context) {
        // The module's client goes to ddd.a with a message that forbids a null result.
        return ddd.a(JetstreamApplicationModule.providesAuditClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
