package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the network speed fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$12 implements Provider<FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$12(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NetworkSpeedFragmentSubcomponentBuilder(component);
  }
}
