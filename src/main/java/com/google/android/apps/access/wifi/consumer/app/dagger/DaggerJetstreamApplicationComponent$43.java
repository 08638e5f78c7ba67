package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit wan settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$43 implements Provider<ActivitiesModule_ContributeEditWanSettingsActivityInjector$EditWanSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$43(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditWanSettingsActivityInjector$EditWanSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditWanSettingsActivitySubcomponentBuilder(component);
  }
}
