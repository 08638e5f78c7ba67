/*
 * Holds the AccountActivity to inject and builds an AccountActivitySubcomponentImpl bound to the
 * shared application component; seedInstance must receive a non-null activity before build is
 * called.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccountActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AccountActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent$Builder {
  public AccountActivity seedInstance;

  DaggerJetstreamApplicationComponent$AccountActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(final AccountActivity activity) {
    // A null activity fails immediately with an exception rather than later in build.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent build() {
    // Throws if seedInstance was not called first; otherwise every call returns a new
    // subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, AccountActivity.class);
    return new DaggerJetstreamApplicationComponent$AccountActivitySubcomponentImpl(
        component, seedInstance);
  }

  public final DaggerJetstreamApplicationComponent component;
}
