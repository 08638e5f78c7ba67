package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi station set per device reporting activity subcomponent. */
final class DaggerJetstreamApplicationComponent$57 implements Provider<ActivitiesModule_ContributeFamilyWifiStationSetPerDeviceReportingActivityInjector$FamilyWifiStationSetPerDeviceReportingActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$57(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiStationSetPerDeviceReportingActivityInjector$FamilyWifiStationSetPerDeviceReportingActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationSetPerDeviceReportingActivitySubcomponentBuilder(component);
  }
}
