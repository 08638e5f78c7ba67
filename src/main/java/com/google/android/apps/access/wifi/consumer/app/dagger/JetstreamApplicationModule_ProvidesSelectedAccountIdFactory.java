/*
 * Supplies the selected account id as a String: get() takes an Application from the stored
 * provider and passes it to the static providesSelectedAccountId, which delegates to
 * JetstreamApplicationModule.providesSelectedAccountId.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with the selected account id.
 */
public final class JetstreamApplicationModule_ProvidesSelectedAccountIdFactory implements Provider {
    /**
     * Queried anew on each get(); no id is cached here.
     */
    public final Provider<Application> applicationProvider;

    public JetstreamApplicationModule_ProvidesSelectedAccountIdFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final String get() {
        return providesSelectedAccountId(applicationProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesSelectedAccountIdFactory create(Provider<Application> applicationProvider) {
        return new JetstreamApplicationModule_ProvidesSelectedAccountIdFactory(applicationProvider);
    }

    /**
     * A null id from the module is not passed on: Preconditions.checkNotNull throws
     * NullPointerException instead.
     */
    public static String providesSelectedAccountId(Application application) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.providesSelectedAccountId(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
