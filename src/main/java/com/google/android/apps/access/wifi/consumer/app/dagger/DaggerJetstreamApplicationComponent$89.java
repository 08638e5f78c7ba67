package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides factory instances for the setup speed bump block fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$89 implements Provider<FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent$Factory> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$89(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new factory bound to the same component. */
  @Override
  public FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent$Factory get() {
    return new DaggerJetstreamApplicationComponent$SetupSpeedbumpBlockFragmentSubcomponentFactory(component);
  }
}
