package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the account activity subcomponent. */
final class DaggerJetstreamApplicationComponent$15 implements Provider<ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$15(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$AccountActivitySubcomponentBuilder(component);
  }
}
