package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the rename ap activity subcomponent. */
final class DaggerJetstreamApplicationComponent$71 implements Provider<ActivitiesModule_ContributeRenameApActivityInjector$RenameApActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$71(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeRenameApActivityInjector$RenameApActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$RenameApActivitySubcomponentBuilder(component);
  }
}
