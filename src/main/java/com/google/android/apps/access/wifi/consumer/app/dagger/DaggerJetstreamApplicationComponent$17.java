package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the add port forwarding activity subcomponent. */
final class DaggerJetstreamApplicationComponent$17 implements Provider<ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$17(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$AddPortForwardingActivitySubcomponentBuilder(component);
  }
}
