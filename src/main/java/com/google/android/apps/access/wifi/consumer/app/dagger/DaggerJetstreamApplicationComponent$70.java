package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the release notes activity subcomponent. */
final class DaggerJetstreamApplicationComponent$70 implements Provider<ActivitiesModule_ContributeReleaseNotesActivityInjector$ReleaseNotesActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$70(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeReleaseNotesActivityInjector$ReleaseNotesActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ReleaseNotesActivitySubcomponentBuilder(component);
  }
}
