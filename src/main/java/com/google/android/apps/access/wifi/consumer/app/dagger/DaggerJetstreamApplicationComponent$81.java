package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the view network activity subcomponent. */
final class DaggerJetstreamApplicationComponent$81 implements Provider<ActivitiesModule_ContributeViewNetworkActivityInjector$ViewNetworkActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$81(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeViewNetworkActivityInjector$ViewNetworkActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ViewNetworkActivitySubcomponentBuilder(component);
  }
}
