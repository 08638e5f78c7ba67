/*
 * Builds the subcomponent for a SetupSpeedbumpFragment. The factory keeps the application
 * component and passes it, with the fragment, to each subcomponent it creates.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpFragment;

import dagger.internal.Preconditions;

/** Pairs the setup speed bump fragment with the parent component in a new subcomponent. */
final class DaggerJetstreamApplicationComponent$SetupSpeedbumpFragmentSubcomponentFactory
    implements FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent$Factory {
  /**
   * Shared parent handed to every subcomponent this factory creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$SetupSpeedbumpFragmentSubcomponentFactory(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent create(SetupSpeedbumpFragment instance) {
    // A null fragment stops here with a NullPointerException.
    Preconditions.checkNotNull(instance);
    return new DaggerJetstreamApplicationComponent$SetupSpeedbumpFragmentSubcomponentImpl(component, instance);
  }
}
