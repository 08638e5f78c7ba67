package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the wan settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$82 implements Provider<ActivitiesModule_ContributeWanSettingsActivityInjector$WanSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$82(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeWanSettingsActivityInjector$WanSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$WanSettingsActivitySubcomponentBuilder(component);
  }
}
