package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the client details activity subcomponent. */
final class DaggerJetstreamApplicationComponent$24 implements Provider<ActivitiesModule_ContributeClientDetailsActivityInjector$ClientDetailsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$24(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeClientDetailsActivityInjector$ClientDetailsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ClientDetailsActivitySubcomponentBuilder(component);
  }
}
