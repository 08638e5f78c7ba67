package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides factory instances for the setup speed bump fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$88 implements Provider<FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent$Factory> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$88(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new factory bound to the same component. */
  @Override
  public FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent$Factory get() {
    return new DaggerJetstreamApplicationComponent$SetupSpeedbumpFragmentSubcomponentFactory(component);
  }
}
