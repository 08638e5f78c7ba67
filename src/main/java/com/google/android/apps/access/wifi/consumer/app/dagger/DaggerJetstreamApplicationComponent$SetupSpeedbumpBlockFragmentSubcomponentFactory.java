/*
 * Builds the subcomponent for a SetupSpeedbumpBlockFragment. The factory keeps the application
 * component and passes it, with the fragment, to each subcomponent it creates.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpBlockFragment;

import dagger.internal.Preconditions;

/** Pairs the setup speed bump block fragment with the parent component in a new subcomponent. */
final class DaggerJetstreamApplicationComponent$SetupSpeedbumpBlockFragmentSubcomponentFactory
    implements FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent$Factory {
  /**
   * Shared parent handed to every subcomponent this factory creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$SetupSpeedbumpBlockFragmentSubcomponentFactory(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent create(SetupSpeedbumpBlockFragment instance) {
    // A null fragment stops here with a NullPointerException.
    Preconditions.checkNotNull(instance);
    return new DaggerJetstreamApplicationComponent$SetupSpeedbumpBlockFragmentSubcomponentImpl(component, instance);
  }
}
