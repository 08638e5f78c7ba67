package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the port forwarding settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$65 implements Provider<ActivitiesModule_ContributePortForwardingSettingsActivityInjector$PortForwardingSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$65(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributePortForwardingSettingsActivityInjector$PortForwardingSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$PortForwardingSettingsActivitySubcomponentBuilder(component);
  }
}
