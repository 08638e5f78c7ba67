package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi station set activity subcomponent. */
final class DaggerJetstreamApplicationComponent$56 implements Provider<ActivitiesModule_ContributeFamilyWifiStationSetActivityInjector$FamilyWifiStationSetActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$56(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiStationSetActivityInjector$FamilyWifiStationSetActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationSetActivitySubcomponentBuilder(component);
  }
}
