package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit guest network settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$34 implements Provider<ActivitiesModule_ContributeEditGuestNetworkSettingsActivityInjector$EditGuestNetworkSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$34(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditGuestNetworkSettingsActivityInjector$EditGuestNetworkSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditGuestNetworkSettingsActivitySubcomponentBuilder(component);
  }
}
