package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi station list activity subcomponent. */
final class DaggerJetstreamApplicationComponent$55 implements Provider<ActivitiesModule_ContributeFamilyWifiStationListActivityInjector$FamilyWifiStationListActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$55(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiStationListActivityInjector$FamilyWifiStationListActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationListActivitySubcomponentBuilder(component);
  }
}
