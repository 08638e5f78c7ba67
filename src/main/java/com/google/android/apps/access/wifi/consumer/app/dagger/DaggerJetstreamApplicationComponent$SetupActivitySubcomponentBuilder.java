/*
 * Creates the injector subcomponent for one SetupActivity. The activity must be seeded before
 * build(), which passes it with the application component to a new subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$SetupActivitySubcomponentBuilder extends ActivitiesModule_ContributeSetupActivityInjector$SetupActivitySubcomponent$Builder {
  /**
   * Application component whose bindings the subcomponent reads.
   */
  public final DaggerJetstreamApplicationComponent component;

  public SetupActivity seedInstance;

  DaggerJetstreamApplicationComponent$SetupActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SetupActivity instance) {
    // Null raises NullPointerException; a later call replaces the stored activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeSetupActivityInjector$SetupActivitySubcomponent build() {
    // Throws IllegalStateException if no activity was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, SetupActivity.class);
    return new DaggerJetstreamApplicationComponent$SetupActivitySubcomponentImpl(component, seedInstance);
  }
}
