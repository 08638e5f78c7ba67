/*
 * Builds the injector for one WifiblasterActivity: seedInstance must be called with a non-null
 * activity before build, which joins that activity to the shared application component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkcheck.WifiblasterActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$WifiblasterActivitySubcomponentBuilder extends ActivitiesModule_ContributeWifiblasterActivityInjector$WifiblasterActivitySubcomponent$Builder {
  /**
   * Application component handed to every subcomponent this builder makes; it is fixed at
   * construction.
   */
  public final DaggerJetstreamApplicationComponent component;
  public WifiblasterActivity seedInstance;

  @Override
  public final void seedInstance(WifiblasterActivity instance) {
    // A null activity is rejected here, before any injection is attempted.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeWifiblasterActivityInjector$WifiblasterActivitySubcomponent build() {
    // Fails if build runs before seedInstance.
    Preconditions.checkBuilderRequirement(seedInstance, WifiblasterActivity.class);
    return new DaggerJetstreamApplicationComponent$WifiblasterActivitySubcomponentImpl(this.component, this.seedInstance);
  }

  DaggerJetstreamApplicationComponent$WifiblasterActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    super();
    this.component = component;
  }
}
