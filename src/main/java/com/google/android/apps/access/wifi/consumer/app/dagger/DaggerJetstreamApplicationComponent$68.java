package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the priority client activity subcomponent. */
final class DaggerJetstreamApplicationComponent$68 implements Provider<ActivitiesModule_ContributePriorityClientActivityInjector$PriorityClientActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$68(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributePriorityClientActivityInjector$PriorityClientActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$PriorityClientActivitySubcomponentBuilder(component);
  }
}
