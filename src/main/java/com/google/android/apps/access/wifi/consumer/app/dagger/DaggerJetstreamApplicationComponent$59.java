package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the managers settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$59 implements Provider<ActivitiesModule_ContributeManagersSettingsActivityInjector$ManagersSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$59(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeManagersSettingsActivityInjector$ManagersSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ManagersSettingsActivitySubcomponentBuilder(component);
  }
}
