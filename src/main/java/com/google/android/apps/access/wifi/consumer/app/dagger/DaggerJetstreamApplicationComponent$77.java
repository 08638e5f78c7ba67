package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the show password activity subcomponent. */
final class DaggerJetstreamApplicationComponent$77 implements Provider<ActivitiesModule_ContributeShowPasswordActivityInjector$ShowPasswordActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$77(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeShowPasswordActivityInjector$ShowPasswordActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ShowPasswordActivitySubcomponentBuilder(component);
  }
}
