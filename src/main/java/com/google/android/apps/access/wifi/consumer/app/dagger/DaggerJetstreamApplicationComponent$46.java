package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the factory reset activity subcomponent. */
final class DaggerJetstreamApplicationComponent$46 implements Provider<ActivitiesModule_ContributeFactoryResetActivityInjector$FactoryResetActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$46(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeFactoryResetActivityInjector$FactoryResetActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$FactoryResetActivitySubcomponentBuilder(component);
  }
}
