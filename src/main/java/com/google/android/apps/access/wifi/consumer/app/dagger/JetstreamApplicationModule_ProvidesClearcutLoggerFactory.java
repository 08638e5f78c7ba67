/*
 * Supplies a ClearcutLogger built from a Context and an account-name String: get() asks both
 * stored providers and passes the results to the static providesClearcutLogger, which delegates to
 * JetstreamApplicationModule.providesClearcutLogger and rejects a null logger.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ClearcutLogger;

/**
 * Provides clients with the Clearcut logger.
 */
public final class JetstreamApplicationModule_ProvidesClearcutLoggerFactory implements Provider {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the String passed as the second argument to the module method.
     */
    public final Provider<String> accountNameProvider;

    public JetstreamApplicationModule_ProvidesClearcutLoggerFactory(Provider<Context> contextProvider, Provider<String> accountNameProvider) {
        this.contextProvider = contextProvider;
        this.accountNameProvider = accountNameProvider;
    }

    @Override
    public final ClearcutLogger get() {
        // Arguments are evaluated left to right, so the Context provider is asked before the
        // account-name provider.
        return providesClearcutLogger(contextProvider.get(), accountNameProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesClearcutLoggerFactory create(Provider<Context> contextProvider, Provider<String> accountNameProvider) {
        return new JetstreamApplicationModule_ProvidesClearcutLoggerFactory(contextProvider, accountNameProvider);
    }

    public static ClearcutLogger providesClearcutLogger(Context context, String str) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesClearcutLogger(context, str), "Cannot return null from a non-@Nullable @Provides method");
    }
}
