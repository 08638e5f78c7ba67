package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the support code activity subcomponent. */
final class DaggerJetstreamApplicationComponent$80 implements Provider<ActivitiesModule_ContributeSupportCodeActivityInjector$SupportCodeActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$80(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeSupportCodeActivityInjector$SupportCodeActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$SupportCodeActivitySubcomponentBuilder(component);
  }
}
