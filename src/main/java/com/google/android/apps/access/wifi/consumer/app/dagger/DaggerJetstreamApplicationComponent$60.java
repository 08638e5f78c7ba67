package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the network check launcher activity subcomponent. */
final class DaggerJetstreamApplicationComponent$60 implements Provider<ActivitiesModule_ContributeNetworkCheckLauncherActivityInjector$NetworkCheckLauncherActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$60(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeNetworkCheckLauncherActivityInjector$NetworkCheckLauncherActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$NetworkCheckLauncherActivitySubcomponentBuilder(component);
  }
}
