package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import unnamed.ddd;
import unnamed.epu;

/**
 * Provides clients with the selected account id.
 */
public final class JetstreamApplicationModule_ProvidesSelectedAccountIdFactory implements epu {
    /**
     * The selected account id is derived from the Application source, which is read on every
     * get().
     */
    public final epu<Application> applicationProvider;

    public JetstreamApplicationModule_ProvidesSelectedAccountIdFactory(epu<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final String get() {
        // Nothing is cached here, so a change of selection shows up on the next call.
        return providesSelectedAccountId(applicationProvider.get());
    }

    public static JetstreamApplicationModule_ProvidesSelectedAccountIdFactory create(epu<Application> applicationProvider) {
        return new JetstreamApplicationModule_ProvidesSelectedAccountIdFactory(applicationProvider);
    }

    public static String providesSelectedAccountId(Application application) {
        // The value is cast to Object to pass through ddd.a, then cast back to String for callers.
        return (String) ddd.a((Object) JetstreamApplicationModule.providesSelectedAccountId(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
