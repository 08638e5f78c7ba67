package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the end station blocking activity subcomponent. */
final class DaggerJetstreamApplicationComponent$45 implements Provider<ActivitiesModule_ContributeEndStationBlockingActivityInjector$EndStationBlockingActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$45(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEndStationBlockingActivityInjector$EndStationBlockingActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EndStationBlockingActivitySubcomponentBuilder(component);
  }
}
