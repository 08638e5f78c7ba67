/*
 * Adapts JetstreamApplicationModule.providesCurrentGroupId to a Provider<String>. Each get() pulls
 * the Application from the wrapped provider and calls the module method again, so no value is
 * cached. A null result becomes a NullPointerException with the message shown, through dagger's
 * Preconditions.checkNotNull. create builds the factory from a provider, and
 * proxyProvidesCurrentGroupId runs the same call with the same null check for a caller that
 * already has the Application.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JetstreamApplicationModule_ProvidesCurrentGroupIdFactory implements Provider<String> {
  public final Provider<Application> applicationProvider;

  public JetstreamApplicationModule_ProvidesCurrentGroupIdFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final String get() {
    return Preconditions.checkNotNull(JetstreamApplicationModule.providesCurrentGroupId(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<String> create(Provider<Application> applicationProvider) {
    return new JetstreamApplicationModule_ProvidesCurrentGroupIdFactory(applicationProvider);
  }

  /** Proxies {@link JetstreamApplicationModule#providesCurrentGroupId(Application)}. */
  public static String proxyProvidesCurrentGroupId(Application application) {
    return Preconditions.checkNotNull(JetstreamApplicationModule.providesCurrentGroupId(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
