/*
 * Provider of the application-wide GroupListManager, obtained from the injected Application
 * through GroupModule.providesGroupListManager.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvidesGroupListManagerFactory implements Provider<GroupListManager> {
  public final Provider<Application> applicationProvider;

  public GroupModule_ProvidesGroupListManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final GroupListManager get() {
    // The Application is resolved on each call, and the manager itself comes from
    // JetstreamApplication rather than being built here.
    return providesGroupListManager(applicationProvider.get());
  }

  public static GroupModule_ProvidesGroupListManagerFactory create(Provider<Application> applicationProvider) {
    return new GroupModule_ProvidesGroupListManagerFactory(applicationProvider);
  }

  public static GroupListManager providesGroupListManager(Application application) {
    // checkNotNull throws a NullPointerException with this message if the application returns no
    // GroupListManager, so get() never yields null.
    return Preconditions.checkNotNull(GroupModule.providesGroupListManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
