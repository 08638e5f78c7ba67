package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the device network details activity subcomponent. */
final class DaggerJetstreamApplicationComponent$31 implements Provider<ActivitiesModule_ContributeDeviceNetworkDetailsActivityInjector$DeviceNetworkDetailsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$31(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeDeviceNetworkDetailsActivityInjector$DeviceNetworkDetailsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$DeviceNetworkDetailsActivitySubcomponentBuilder(component);
  }
}
