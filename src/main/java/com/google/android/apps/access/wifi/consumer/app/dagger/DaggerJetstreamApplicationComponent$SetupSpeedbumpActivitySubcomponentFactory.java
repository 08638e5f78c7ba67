/*
 * Builds the subcomponent that injects a SetupSpeedbumpActivity. The factory keeps the application
 * component it was made with and passes it, with the activity, to each subcomponent it creates.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpActivity;

import dagger.internal.Preconditions;

/** Pairs the setup speed bump activity with the parent component in a new subcomponent. */
final class DaggerJetstreamApplicationComponent$SetupSpeedbumpActivitySubcomponentFactory
    implements ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent$Factory {
  /**
   * Shared parent handed to every subcomponent this factory creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$SetupSpeedbumpActivitySubcomponentFactory(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent create(SetupSpeedbumpActivity instance) {
    // A null activity stops here with a NullPointerException, before any subcomponent exists.
    Preconditions.checkNotNull(instance);
    return new DaggerJetstreamApplicationComponent$SetupSpeedbumpActivitySubcomponentImpl(component, instance);
  }
}
