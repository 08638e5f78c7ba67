package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the device mode setting activity subcomponent. */
final class DaggerJetstreamApplicationComponent$30 implements Provider<ActivitiesModule_ContributeDeviceModeSettingActivityInjector$DeviceModeSettingActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$30(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeDeviceModeSettingActivityInjector$DeviceModeSettingActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$DeviceModeSettingActivitySubcomponentBuilder(component);
  }
}
