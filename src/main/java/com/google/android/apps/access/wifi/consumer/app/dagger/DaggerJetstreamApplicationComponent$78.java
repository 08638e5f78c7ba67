package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the speed test activity subcomponent. */
final class DaggerJetstreamApplicationComponent$78 implements Provider<ActivitiesModule_ContributeSpeedTestActivityInjector$SpeedTestActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$78(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeSpeedTestActivityInjector$SpeedTestActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$SpeedTestActivitySubcomponentBuilder(component);
  }
}
