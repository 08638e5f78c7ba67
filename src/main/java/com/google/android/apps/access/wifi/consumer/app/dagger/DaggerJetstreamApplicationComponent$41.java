package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit station set activity subcomponent. */
final class DaggerJetstreamApplicationComponent$41 implements Provider<ActivitiesModule_ContributeEditStationSetActivityInjector$EditStationSetActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$41(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditStationSetActivityInjector$EditStationSetActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditStationSetActivitySubcomponentBuilder(component);
  }
}
