package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi schedule activity subcomponent. */
final class DaggerJetstreamApplicationComponent$51 implements Provider<ActivitiesModule_ContributeFamilyWifiScheduleActivityInjector$FamilyWifiScheduleActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$51(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiScheduleActivityInjector$FamilyWifiScheduleActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiScheduleActivitySubcomponentBuilder(component);
  }
}
