/*
 * Supplies an android Account: get() takes a Context from the stored provider and passes it to the
 * static providesAccount, which delegates to JetstreamApplicationModule.providesAccount.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.accounts.Account;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with the selected account.
 */
public final class JetstreamApplicationModule_ProvidesAccountFactory
        implements Provider {
    /**
     * Asked for a Context on each get(), since this class keeps no result between calls.
     */
    public final Provider<Context> contextProvider;

    public JetstreamApplicationModule_ProvidesAccountFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Account get() {
        // Any exception from the Context provider propagates before the module is called.
        return providesAccount(contextProvider.get());
    }

    /**
     * Returns a new factory for each call.
     */
    public static JetstreamApplicationModule_ProvidesAccountFactory create(Provider<Context> contextProvider) {
        return new JetstreamApplicationModule_ProvidesAccountFactory(contextProvider);
    }

    public static Account providesAccount(Context context) {
        // The module's Account goes to Preconditions.checkNotNull with a message that forbids a
        // null result.
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesAccount(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
