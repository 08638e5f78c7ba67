/*
 * Holds the AddPortOpeningActivity for one injection and builds an
 * AddPortOpeningActivitySubcomponentImpl attached to the shared application component;
 * seedInstance must get a non-null activity before build runs.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AddPortOpeningActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent$Builder {
  public AddPortOpeningActivity seedInstance;

  DaggerJetstreamApplicationComponent$AddPortOpeningActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(final AddPortOpeningActivity activity) {
    // A null activity causes an immediate exception here.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent
      build() {
    // Fails when no activity was seeded; otherwise it returns a new subcomponent on each call, all
    // of them sharing one component.
    Preconditions.checkBuilderRequirement(seedInstance, AddPortOpeningActivity.class);
    return new DaggerJetstreamApplicationComponent$AddPortOpeningActivitySubcomponentImpl(
        component, seedInstance);
  }

  public final DaggerJetstreamApplicationComponent component;
}
