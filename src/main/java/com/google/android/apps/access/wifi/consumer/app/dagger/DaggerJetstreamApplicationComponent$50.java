package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the family wifi reporting per station set activity subcomponent. */
final class DaggerJetstreamApplicationComponent$50 implements Provider<ActivitiesModule_ContributeFamilyWifiReportingPerStationSetActivityInjector$FamilyWifiReportingPerStationSetActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$50(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFamilyWifiReportingPerStationSetActivityInjector$FamilyWifiReportingPerStationSetActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FamilyWifiReportingPerStationSetActivitySubcomponentBuilder(component);
  }
}
