package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the group hardware settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$58 implements Provider<ActivitiesModule_ContributeGroupHardwareSettingsActivityInjector$GroupHardwareSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$58(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeGroupHardwareSettingsActivityInjector$GroupHardwareSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$GroupHardwareSettingsActivitySubcomponentBuilder(component);
  }
}
