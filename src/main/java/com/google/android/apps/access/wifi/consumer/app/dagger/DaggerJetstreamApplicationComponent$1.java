package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the insights fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$1 implements Provider<FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$1(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$InsightsFragmentSubcomponentBuilder(component);
  }
}
