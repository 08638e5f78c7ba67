package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the network details fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$7 implements Provider<FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$7(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NetworkDetailsFragmentSubcomponentBuilder(component);
  }
}
