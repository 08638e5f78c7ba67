package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.accounts.Account;

import unnamed.ddd;
import unnamed.epu;

/**
 * Provides clients with the selected account name.
 */
public final class JetstreamApplicationModule_ProvidesSelectedAccountNameFactory implements
        epu {

    /**
     * The name is derived from the Account source, so it follows whichever Account that source
     * yields on each call.
     */
    public final epu<Account> accountProvider;

    public JetstreamApplicationModule_ProvidesSelectedAccountNameFactory(epu<Account> accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final String get() {
        // No name is stored here, so each call reads the Account again.
        return providesSelectedAccountName(accountProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesSelectedAccountNameFactory create(epu<Account> accountProvider) {
        return new JetstreamApplicationModule_ProvidesSelectedAccountNameFactory(accountProvider);
    }

    public static String providesSelectedAccountName(Account account) {
        // The value is cast to Object to pass through ddd.a, then cast back to String.
        return (String) ddd.a((Object) JetstreamApplicationModule.providesSelectedAccountName(account), "Cannot return null from a non-@Nullable @Provides method");
    }
}
