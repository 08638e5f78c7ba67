package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit schedule activity subcomponent. */
final class DaggerJetstreamApplicationComponent$39 implements Provider<ActivitiesModule_ContributeEditScheduleActivityInjector$EditScheduleActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$39(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditScheduleActivityInjector$EditScheduleActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditScheduleActivitySubcomponentBuilder(component);
  }
}
