package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the app about activity subcomponent. */
final class DaggerJetstreamApplicationComponent$22 implements Provider<ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$22(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$AppAboutActivitySubcomponentBuilder(component);
  }
}
