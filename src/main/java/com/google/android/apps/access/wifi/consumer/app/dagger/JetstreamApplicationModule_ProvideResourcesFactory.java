/*
 * Supplies application Resources: get() takes an Application from the stored provider and passes
 * it to the static provideResources, which delegates to
 * JetstreamApplicationModule.provideResources and throws NullPointerException if that returns
 * null.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with the application resources.
 */
public final class JetstreamApplicationModule_ProvideResourcesFactory implements Provider {
    /**
     * Queried on every get(); no Application or Resources is kept here.
     */
    public final Provider<Application> applicationProvider;

    public JetstreamApplicationModule_ProvideResourcesFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Resources get() {
        return provideResources(applicationProvider.get());
    }

    public static JetstreamApplicationModule_ProvideResourcesFactory create(Provider<Application> applicationProvider) {
        return new JetstreamApplicationModule_ProvideResourcesFactory(applicationProvider);
    }

    /**
     * Callable directly with an Application when no provider is involved.
     */
    public static Resources provideResources(Application application) {
        return Preconditions.checkNotNull(JetstreamApplicationModule.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
