package com.google.android.apps.access.wifi.consumer.app.dagger;

import javax.inject.Provider;

/** Provides builder instances for the scan qr activity subcomponent. */
final class DaggerJetstreamApplicationComponent$73 implements Provider<ActivitiesModule_ContributeScanQrActivityInjector$ScanQrActivitySubcomponent$Builder> {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$73(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  /** Each call returns a new builder bound to the same component. */
  @Override
  public ActivitiesModule_ContributeScanQrActivityInjector$ScanQrActivitySubcomponent$Builder get() {
    return new DaggerJetstreamApplicationComponent$ScanQrActivitySubcomponentBuilder(component);
  }
}
