package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi reporting activity subcomponent. */
final class DaggerJetstreamApplicationComponent$49 implements Provider<ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$49(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiReportingActivitySubcomponentBuilder(component);
  }
}
