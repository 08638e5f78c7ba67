package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.accounts.Account;
import android.content.Context;

import unnamed.ddd;
import unnamed.epu;

/**
 * Provides clients with the selected account.
 */
public final class JetstreamApplicationModule_ProvidesAccountFactory
        implements epu {
    /**
     * The Account is derived from a Context, not from the Application, and it is looked up again
     * on every get().
     */
    public final epu<Context> contextProvider;

    public JetstreamApplicationModule_ProvidesAccountFactory(epu<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Account get() {
        return providesAccount(contextProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesAccountFactory create(epu<Context> contextProvider) {
        return new JetstreamApplicationModule_ProvidesAccountFactory(contextProvider);
    }

    public static Account providesAccount(Context context) {
        // The module's Account goes to ddd.a with a message that forbids a null result.
        return ddd.a(JetstreamApplicationModule.providesAccount(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
