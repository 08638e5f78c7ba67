package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit ipv6 settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$35 implements Provider<ActivitiesModule_ContributeEditIpv6SettingsActivityInjector$EditIpv6SettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$35(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditIpv6SettingsActivityInjector$EditIpv6SettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditIpv6SettingsActivitySubcomponentBuilder(component);
  }
}
