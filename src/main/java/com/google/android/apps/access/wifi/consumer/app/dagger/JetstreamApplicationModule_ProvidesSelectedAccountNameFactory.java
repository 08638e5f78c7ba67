/*
 * Supplies the selected account name as a String: get() takes an Account from the stored provider
 * and passes it to the static providesSelectedAccountName, which delegates to
 * JetstreamApplicationModule.providesSelectedAccountName.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.accounts.Account;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with the selected account name.
 */
public final class JetstreamApplicationModule_ProvidesSelectedAccountNameFactory implements
        Provider {

    /**
     * Each get() asks this provider for the Account again.
     */
    public final Provider<Account> accountProvider;

    public JetstreamApplicationModule_ProvidesSelectedAccountNameFactory(Provider<Account> accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final String get() {
        return providesSelectedAccountName(accountProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesSelectedAccountNameFactory create(Provider<Account> accountProvider) {
        return new JetstreamApplicationModule_ProvidesSelectedAccountNameFactory(accountProvider);
    }

    /**
     * Throws NullPointerException with the message below when the module yields a null name.
     */
    public static String providesSelectedAccountName(Account account) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesSelectedAccountName(account), "Cannot return null from a non-@Nullable @Provides method");
    }
}
