package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides factory instances for the setup speed bump activity subcomponent. */
final class DaggerJetstreamApplicationComponent$87 implements Provider<ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent$Factory> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$87(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new factory bound to the same component. */
  @Override
  public ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent$Factory get() {
    return new DaggerJetstreamApplicationComponent$SetupSpeedbumpActivitySubcomponentFactory(component);
  }
}
