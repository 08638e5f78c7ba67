package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the date selector activity subcomponent. */
final class DaggerJetstreamApplicationComponent$29 implements Provider<ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$29(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$DateSelectorActivitySubcomponentBuilder(component);
  }
}
