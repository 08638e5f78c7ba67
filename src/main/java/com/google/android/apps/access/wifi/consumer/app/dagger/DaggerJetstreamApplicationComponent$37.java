package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit port forwarding settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$37 implements Provider<ActivitiesModule_ContributeEditPortForwardingSettingsActivityInjector$EditPortForwardingSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$37(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditPortForwardingSettingsActivityInjector$EditPortForwardingSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditPortForwardingSettingsActivitySubcomponentBuilder(component);
  }
}
