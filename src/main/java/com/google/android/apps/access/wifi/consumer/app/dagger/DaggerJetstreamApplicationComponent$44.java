package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit wifi settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$44 implements Provider<ActivitiesModule_ContributeEditWifiSettingsActivityInjector$EditWifiSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$44(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditWifiSettingsActivityInjector$EditWifiSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditWifiSettingsActivitySubcomponentBuilder(component);
  }
}
