package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi activity subcomponent. */
final class DaggerJetstreamApplicationComponent$47 implements Provider<ActivitiesModule_ContributeFamilyWifiActivityInjector$FamilyWifiActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$47(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiActivityInjector$FamilyWifiActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiActivitySubcomponentBuilder(component);
  }
}
