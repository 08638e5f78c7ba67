package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the network mode settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$62 implements Provider<ActivitiesModule_ContributeNetworkModeSettingsActivityInjector$NetworkModeSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$62(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeNetworkModeSettingsActivityInjector$NetworkModeSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NetworkModeSettingsActivitySubcomponentBuilder(component);
  }
}
