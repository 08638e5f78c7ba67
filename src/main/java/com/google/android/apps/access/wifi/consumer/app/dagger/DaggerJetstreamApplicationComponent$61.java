package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the network details activity subcomponent. */
final class DaggerJetstreamApplicationComponent$61 implements Provider<ActivitiesModule_ContributeNetworkDetailsActivityInjector$NetworkDetailsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$61(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeNetworkDetailsActivityInjector$NetworkDetailsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NetworkDetailsActivitySubcomponentBuilder(component);
  }
}
