package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit release channel activity subcomponent. */
final class DaggerJetstreamApplicationComponent$38 implements Provider<ActivitiesModule_ContributeEditReleaseChannelActivityInjector$EditReleaseChannelActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$38(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditReleaseChannelActivityInjector$EditReleaseChannelActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditReleaseChannelActivitySubcomponentBuilder(component);
  }
}
