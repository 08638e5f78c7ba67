package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi base activity subcomponent. */
final class DaggerJetstreamApplicationComponent$48 implements Provider<ActivitiesModule_ContributeFamilyWifiBaseActivityInjector$FamilyWifiBaseActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$48(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiBaseActivityInjector$FamilyWifiBaseActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiBaseActivitySubcomponentBuilder(component);
  }
}
