package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the add manager activity subcomponent. */
final class DaggerJetstreamApplicationComponent$16 implements Provider<ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$16(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$AddManagerActivitySubcomponentBuilder(component);
  }
}
