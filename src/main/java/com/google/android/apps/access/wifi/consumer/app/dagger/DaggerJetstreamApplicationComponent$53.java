package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi setup activity subcomponent. */
final class DaggerJetstreamApplicationComponent$53 implements Provider<ActivitiesModule_ContributeFamilyWifiSetupActivityInjector$FamilyWifiSetupActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$53(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiSetupActivityInjector$FamilyWifiSetupActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiSetupActivitySubcomponentBuilder(component);
  }
}
