package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the static ip settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$79 implements Provider<ActivitiesModule_ContributeStaticIpSettingsActivityInjector$StaticIpSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$79(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeStaticIpSettingsActivityInjector$StaticIpSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$StaticIpSettingsActivitySubcomponentBuilder(component);
  }
}
