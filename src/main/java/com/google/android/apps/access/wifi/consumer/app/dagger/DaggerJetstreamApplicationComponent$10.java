package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the wan settings fragment subcomponent. */
final class DaggerJetstreamApplicationComponent$10 implements Provider<FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$10(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$WanSettingsFragmentSubcomponentBuilder(component);
  }
}
