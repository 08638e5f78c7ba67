package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the placement activity subcomponent. */
final class DaggerJetstreamApplicationComponent$64 implements Provider<ActivitiesModule_ContributePlacementActivityInjector$PlacementActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$64(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributePlacementActivityInjector$PlacementActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$PlacementActivitySubcomponentBuilder(component);
  }
}
