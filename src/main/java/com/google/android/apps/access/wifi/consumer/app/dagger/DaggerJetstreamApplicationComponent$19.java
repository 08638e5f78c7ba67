package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the add static ip activity subcomponent. */
final class DaggerJetstreamApplicationComponent$19 implements Provider<ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$19(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$AddStaticIpActivitySubcomponentBuilder(component);
  }
}
