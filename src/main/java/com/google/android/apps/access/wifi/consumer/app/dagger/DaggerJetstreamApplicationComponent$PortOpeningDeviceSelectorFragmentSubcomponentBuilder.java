/*
 * Stores the PortOpeningDeviceSelectorFragment to be injected and builds a
 * PortOpeningDeviceSelectorFragmentSubcomponentImpl from it and the application component. Callers
 * must pass a non-null fragment to seedInstance before build. A missing seed makes build throw, so
 * no subcomponent exists without its fragment.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorFragment;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorFragmentSubcomponentBuilder extends FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent$Builder
{
  /**
   * Application component given unchanged to each subcomponent this builder makes.
   */
  public final DaggerJetstreamApplicationComponent component;
  public PortOpeningDeviceSelectorFragment seedInstance;
  
  DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorFragmentSubcomponentBuilder(final DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }
  
  @Override
  public void seedInstance(final PortOpeningDeviceSelectorFragment portOpeningDeviceSelectorFragment) {
    // A null fragment is refused with a NullPointerException; a later call replaces the stored
    // fragment.
    this.seedInstance = Preconditions.checkNotNull(portOpeningDeviceSelectorFragment);
  }
  
  @Override
  public FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent build() {
    // Throws IllegalStateException when seedInstance was not called before build.
    Preconditions.checkBuilderRequirement(this.seedInstance, PortOpeningDeviceSelectorFragment.class);
    return new DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorFragmentSubcomponentImpl(this.component, this.seedInstance);
  }
}
