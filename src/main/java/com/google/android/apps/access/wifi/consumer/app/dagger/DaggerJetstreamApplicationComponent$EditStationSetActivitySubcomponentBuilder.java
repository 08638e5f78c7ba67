/*
 * Takes an EditStationSetActivity and produces a subcomponent for injecting it, tied to the shared
 * application component. The activity must be seeded non-null before build; every build creates a
 * new subcomponent instance.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.EditStationSetActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditStationSetActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditStationSetActivityInjector$EditStationSetActivitySubcomponent$Builder {
  public EditStationSetActivity seedInstance;

  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditStationSetActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EditStationSetActivity instance) {
    // Null is rejected here with NullPointerException; a repeat call overwrites the seed.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeEditStationSetActivityInjector$EditStationSetActivitySubcomponent build() {
    // Throws IllegalStateException if build is reached with nothing seeded.
    Preconditions.checkBuilderRequirement(seedInstance, EditStationSetActivity.class);


    return new DaggerJetstreamApplicationComponent$EditStationSetActivitySubcomponentImpl(component, seedInstance);
  }
}
