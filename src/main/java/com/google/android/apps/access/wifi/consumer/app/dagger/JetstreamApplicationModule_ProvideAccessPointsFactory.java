/*
 * Provider of the AccessPoints API service, taken from the injected Application through
 * JetstreamApplicationModule.provideAccessPoints.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.api.services.accesspoints.v2.AccessPoints;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JetstreamApplicationModule_ProvideAccessPointsFactory implements Provider<AccessPoints> {
  public final Provider<Application> applicationProvider;

  public JetstreamApplicationModule_ProvideAccessPointsFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final AccessPoints get() {
    // The Application is resolved on each get(), and the service comes from JetstreamApplication
    // rather than being built here.
    return provideAccessPoints(applicationProvider.get());
  }

  public static JetstreamApplicationModule_ProvideAccessPointsFactory create(
      Provider<Application> applicationProvider) {
    return new JetstreamApplicationModule_ProvideAccessPointsFactory(applicationProvider);
  }

  public static AccessPoints provideAccessPoints(Application application) {
    // checkNotNull turns a null service into a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(JetstreamApplicationModule.provideAccessPoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
