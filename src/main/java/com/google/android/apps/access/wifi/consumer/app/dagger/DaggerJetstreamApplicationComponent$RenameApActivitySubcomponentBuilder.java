/*
 * Creates the injector subcomponent for one RenameApActivity. The caller first seeds the activity,
 * then build() passes it and the shared application component to a new subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.RenameApActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$RenameApActivitySubcomponentBuilder extends ActivitiesModule_ContributeRenameApActivityInjector$RenameApActivitySubcomponent$Builder {
  /**
   * Parent component whose bindings the built subcomponent reads.
   */
  public final DaggerJetstreamApplicationComponent component;

  public RenameApActivity seedInstance;

  DaggerJetstreamApplicationComponent$RenameApActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(RenameApActivity instance) {
    // A null activity fails here with a NullPointerException; calling this again replaces the
    // earlier activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeRenameApActivityInjector$RenameApActivitySubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, RenameApActivity.class);
    return new DaggerJetstreamApplicationComponent$RenameApActivitySubcomponentImpl(component, seedInstance);
  }
}
