package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the getting started fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$5 implements Provider<FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$5(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$GettingStartedFragmentSubcomponentBuilder(component);
  }
}
