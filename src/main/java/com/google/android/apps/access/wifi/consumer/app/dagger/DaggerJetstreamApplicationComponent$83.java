package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the wave settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$83 implements Provider<ActivitiesModule_ContributeWaveSettingsActivityInjector$WaveSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$83(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeWaveSettingsActivityInjector$WaveSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$WaveSettingsActivitySubcomponentBuilder(component);
  }
}
