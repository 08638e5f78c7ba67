package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the port opening activity subcomponent. */
final class DaggerJetstreamApplicationComponent$66 implements Provider<ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$66(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$PortOpeningActivitySubcomponentBuilder(component);
  }
}
