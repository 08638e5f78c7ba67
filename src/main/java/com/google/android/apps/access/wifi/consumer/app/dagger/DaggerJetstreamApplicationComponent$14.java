package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the access point details activity subcomponent. */
final class DaggerJetstreamApplicationComponent$14 implements Provider<ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$14(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$AccessPointDetailsActivitySubcomponentBuilder(component);
  }
}
