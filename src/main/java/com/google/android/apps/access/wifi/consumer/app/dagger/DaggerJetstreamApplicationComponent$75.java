package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the setup activity subcomponent. */
final class DaggerJetstreamApplicationComponent$75 implements Provider<ActivitiesModule_ContributeSetupActivityInjector$SetupActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$75(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeSetupActivityInjector$SetupActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$SetupActivitySubcomponentBuilder(component);
  }
}
