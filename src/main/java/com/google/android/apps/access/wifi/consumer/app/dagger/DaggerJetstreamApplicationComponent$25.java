package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the connected home settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$25 implements Provider<ActivitiesModule_ContributeConnectedHomeSettingsActivityInjector$ConnectedHomeSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$25(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeConnectedHomeSettingsActivityInjector$ConnectedHomeSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ConnectedHomeSettingsActivitySubcomponentBuilder(component);
  }
}
