package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the app support activity subcomponent. */
final class DaggerJetstreamApplicationComponent$23 implements Provider<ActivitiesModule_ContributeAppSupportActivityInjector$AppSupportActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$23(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeAppSupportActivityInjector$AppSupportActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$AppSupportActivitySubcomponentBuilder(component);
  }
}
