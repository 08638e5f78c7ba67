package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the network map fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$2 implements Provider<FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$2(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NetworkMapFragmentSubcomponentBuilder(component);
  }
}
