package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the edit lan settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$36 implements Provider<ActivitiesModule_ContributeEditLanSettingsActivityInjector$EditLanSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$36(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditLanSettingsActivityInjector$EditLanSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$EditLanSettingsActivitySubcomponentBuilder(component);
  }
}
