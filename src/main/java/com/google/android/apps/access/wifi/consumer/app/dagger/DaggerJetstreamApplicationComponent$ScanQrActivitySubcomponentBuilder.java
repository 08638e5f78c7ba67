/*
 * Creates the injector subcomponent for one ScanQrActivity: seed the activity, then build()
 * returns a subcomponent tied to the application component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.setup.qr.ScanQrActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ScanQrActivitySubcomponentBuilder extends ActivitiesModule_ContributeScanQrActivityInjector$ScanQrActivitySubcomponent$Builder {
  /**
   * Application component handed to every subcomponent built here.
   */
  public final DaggerJetstreamApplicationComponent component;

  public ScanQrActivity seedInstance;

  DaggerJetstreamApplicationComponent$ScanQrActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(ScanQrActivity instance) {
    // Null is rejected with a NullPointerException; the last non-null activity given wins.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeScanQrActivityInjector$ScanQrActivitySubcomponent build() {
    // Throws IllegalStateException if build() runs before any activity was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, ScanQrActivity.class);
    return new DaggerJetstreamApplicationComponent$ScanQrActivitySubcomponentImpl(component, seedInstance);
  }
}
