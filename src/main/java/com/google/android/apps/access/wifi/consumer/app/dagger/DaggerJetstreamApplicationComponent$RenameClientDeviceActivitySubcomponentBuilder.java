/*
 * Creates the injector subcomponent for one RenameClientDeviceActivity. seedInstance must be
 * called with the activity before build(), which joins it to the application component in a new
 * subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.RenameClientDeviceActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$RenameClientDeviceActivitySubcomponentBuilder extends ActivitiesModule_ContributeRenameClientDeviceActivityInjector$RenameClientDeviceActivitySubcomponent$Builder {
  /**
   * Shared application component, passed unchanged into each subcomponent this builder creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  public RenameClientDeviceActivity seedInstance;

  DaggerJetstreamApplicationComponent$RenameClientDeviceActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(RenameClientDeviceActivity instance) {
    // Throws NullPointerException for a null activity; a repeated call overwrites the stored one.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeRenameClientDeviceActivityInjector$RenameClientDeviceActivitySubcomponent build() {
    // Fails with IllegalStateException if no activity was seeded, so build() never creates a
    // subcomponent without one.
    Preconditions.checkBuilderRequirement(seedInstance, RenameClientDeviceActivity.class);
    return new DaggerJetstreamApplicationComponent$RenameClientDeviceActivitySubcomponentImpl(component, seedInstance);
  }
}
