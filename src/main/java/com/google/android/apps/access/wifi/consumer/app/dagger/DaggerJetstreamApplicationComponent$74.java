package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the select client activity subcomponent. */
final class DaggerJetstreamApplicationComponent$74 implements Provider<ActivitiesModule_ContributeSelectClientActivityInjector$SelectClientActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$74(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeSelectClientActivityInjector$SelectClientActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$SelectClientActivitySubcomponentBuilder(component);
  }
}
