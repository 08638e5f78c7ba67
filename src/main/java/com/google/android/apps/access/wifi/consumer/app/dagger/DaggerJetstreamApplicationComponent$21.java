package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the ap hardware settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$21 implements Provider<ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$21(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentBuilder(component);
  }
}
