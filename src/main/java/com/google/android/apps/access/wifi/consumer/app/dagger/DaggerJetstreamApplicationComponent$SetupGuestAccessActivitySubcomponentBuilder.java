/*
 * Creates the injector subcomponent for one SetupGuestAccessActivity. The caller seeds the
 * activity and then calls build(), which pairs it with the application component in a new
 * subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupGuestAccessActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$SetupGuestAccessActivitySubcomponentBuilder extends ActivitiesModule_ContributeSetupGuestAccessActivityInjector$SetupGuestAccessActivitySubcomponent$Builder {
  /**
   * Shared application component passed to each built subcomponent.
   */
  public final DaggerJetstreamApplicationComponent component;

  public SetupGuestAccessActivity seedInstance;

  DaggerJetstreamApplicationComponent$SetupGuestAccessActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SetupGuestAccessActivity instance) {
    // Throws NullPointerException if the activity is null; calling again replaces the earlier one.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public final ActivitiesModule_ContributeSetupGuestAccessActivityInjector$SetupGuestAccessActivitySubcomponent build() {
    // build() throws IllegalStateException when seedInstance was skipped, so it never produces a
    // subcomponent without an activity.
    Preconditions.checkBuilderRequirement(seedInstance, SetupGuestAccessActivity.class);
    return new DaggerJetstreamApplicationComponent$SetupGuestAccessActivitySubcomponentImpl(component, seedInstance);
  }
}
