package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit static ip settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$40 implements Provider<ActivitiesModule_ContributeEditStaticIpSettingsActivityInjector$EditStaticIpSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$40(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditStaticIpSettingsActivityInjector$EditStaticIpSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditStaticIpSettingsActivitySubcomponentBuilder(component);
  }
}
