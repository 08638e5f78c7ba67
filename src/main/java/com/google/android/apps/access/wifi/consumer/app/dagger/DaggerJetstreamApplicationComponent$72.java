package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the rename client device activity subcomponent. */
final class DaggerJetstreamApplicationComponent$72 implements Provider<ActivitiesModule_ContributeRenameClientDeviceActivityInjector$RenameClientDeviceActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$72(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeRenameClientDeviceActivityInjector$RenameClientDeviceActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$RenameClientDeviceActivitySubcomponentBuilder(component);
  }
}
