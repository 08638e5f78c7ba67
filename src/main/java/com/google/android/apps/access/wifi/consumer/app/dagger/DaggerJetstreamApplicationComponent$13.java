package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the jetstream action bar activity subcomponent. */
final class DaggerJetstreamApplicationComponent$13 implements Provider<ActivitiesModule_ContributeJetstreamActionBarActivity$JetstreamActionBarActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$13(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeJetstreamActionBarActivity$JetstreamActionBarActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$JetstreamActionBarActivitySubcomponentBuilder(component);
  }
}
