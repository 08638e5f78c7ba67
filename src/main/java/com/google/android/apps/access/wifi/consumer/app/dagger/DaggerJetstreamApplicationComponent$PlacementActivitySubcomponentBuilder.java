/*
 * Takes the PlacementActivity to inject and, on build, makes a PlacementActivitySubcomponentImpl
 * bound to the same parent component; seedInstance must be called first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PlacementActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$PlacementActivitySubcomponentBuilder extends ActivitiesModule_ContributePlacementActivityInjector$PlacementActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;
  public PlacementActivity seedInstance;

  DaggerJetstreamApplicationComponent$PlacementActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PlacementActivity instance) {
    // A null activity throws here instead of being stored.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributePlacementActivityInjector$PlacementActivitySubcomponent build() {
    // Throws if nothing was seeded; otherwise each call creates a separate subcomponent.
    Preconditions.checkBuilderRequirement(seedInstance, PlacementActivity.class);
    return new DaggerJetstreamApplicationComponent$PlacementActivitySubcomponentImpl(component, seedInstance);
  }
}
