package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi station activity subcomponent. */
final class DaggerJetstreamApplicationComponent$54 implements Provider<ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$54(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationActivitySubcomponentBuilder(component);
  }
}
