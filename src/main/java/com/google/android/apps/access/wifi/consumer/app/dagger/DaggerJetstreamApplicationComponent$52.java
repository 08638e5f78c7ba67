package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi schedule list activity subcomponent. */
final class DaggerJetstreamApplicationComponent$52 implements Provider<ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$52(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentBuilder(component);
  }
}
