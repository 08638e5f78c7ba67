package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the client details fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$11 implements Provider<FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$11(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ClientDetailsFragmentSubcomponentBuilder(component);
  }
}
