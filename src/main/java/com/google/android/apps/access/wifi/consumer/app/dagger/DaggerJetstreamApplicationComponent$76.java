package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the setup guest access activity subcomponent. */
final class DaggerJetstreamApplicationComponent$76 implements Provider<ActivitiesModule_ContributeSetupGuestAccessActivityInjector$SetupGuestAccessActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$76(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeSetupGuestAccessActivityInjector$SetupGuestAccessActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$SetupGuestAccessActivitySubcomponentBuilder(component);
  }
}
