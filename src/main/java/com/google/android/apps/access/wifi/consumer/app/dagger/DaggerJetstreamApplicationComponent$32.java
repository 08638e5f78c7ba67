package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the device settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$32 implements Provider<ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$32(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentBuilder(component);
  }
}
