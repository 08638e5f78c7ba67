/*
 * Holds an EditReleaseChannelActivity until build turns it into a subcomponent for injecting that
 * activity, using the shared application component. The activity must be seeded with a non-null
 * value first; every build call creates a new subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditReleaseChannelActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditReleaseChannelActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditReleaseChannelActivityInjector$EditReleaseChannelActivitySubcomponent$Builder {
  public EditReleaseChannelActivity seedInstance;

  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditReleaseChannelActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EditReleaseChannelActivity instance) {
    // A null activity fails here with a NullPointerException; seeding again overwrites the stored
    // activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeEditReleaseChannelActivityInjector$EditReleaseChannelActivitySubcomponent build() {
    // Fails with IllegalStateException when build runs before seedInstance.
    Preconditions.checkBuilderRequirement(seedInstance, EditReleaseChannelActivity.class);


    return new DaggerJetstreamApplicationComponent$EditReleaseChannelActivitySubcomponentImpl(component, seedInstance);
  }
}
