package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the wifiblaster activity subcomponent. */
final class DaggerJetstreamApplicationComponent$84 implements Provider<ActivitiesModule_ContributeWifiblasterActivityInjector$WifiblasterActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$84(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeWifiblasterActivityInjector$WifiblasterActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$WifiblasterActivitySubcomponentBuilder(component);
  }
}
