package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the content filtering settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$28 implements Provider<ActivitiesModule_ContributeContentFilteringSettingsActivityInjector$ContentFilteringSettingsActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$28(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeContentFilteringSettingsActivityInjector$ContentFilteringSettingsActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ContentFilteringSettingsActivitySubcomponentBuilder(component);
  }
}
