/*
 * Provider that yields the selected group id by passing the injected Application to
 * GroupModule.providesCurrentGroupId. The static create and helper methods let callers build the
 * factory or skip it.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import javax.inject.Provider;

public final class GroupModule_ProvidesCurrentGroupIdFactory implements Provider<java.lang.String> {
  public final Provider<Application> applicationProvider;

  public GroupModule_ProvidesCurrentGroupIdFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final java.lang.String get() {
    // The Application is resolved on every get(), and the module reads settings anew, so each call
    // returns the currently selected id.
    return providesCurrentGroupId(applicationProvider.get());
  }

  public static GroupModule_ProvidesCurrentGroupIdFactory create(Provider<Application> applicationProvider) {
    return new GroupModule_ProvidesCurrentGroupIdFactory(applicationProvider);
  }

  public static java.lang.String providesCurrentGroupId(Application application) {
    return GroupModule.providesCurrentGroupId(application);
  }
}
