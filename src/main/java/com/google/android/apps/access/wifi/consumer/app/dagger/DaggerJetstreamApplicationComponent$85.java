package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides factory instances for the edit Stadia toggle settings activity subcomponent. */
final class DaggerJetstreamApplicationComponent$85 implements Provider<ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent$Factory> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$85(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new factory bound to the same component. */
  @Override
  public ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent$Factory get() {
    return new DaggerJetstreamApplicationComponent$EditStadiaToggleSettingsActivitySubcomponentFactory(component);
  }
}
