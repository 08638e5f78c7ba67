/*
 * Collects the PortOpeningActivity that a subcomponent will serve, then builds a
 * PortOpeningActivitySubcomponentImpl from it and the shared application component. seedInstance
 * must receive a non-null activity before build is called, or build throws instead of returning.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$PortOpeningActivitySubcomponentBuilder extends ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent$Builder
{
  /**
   * Shared application component, passed unchanged into each subcomponent this builder creates.
   */
  public final DaggerJetstreamApplicationComponent component;
  public PortOpeningActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$PortOpeningActivitySubcomponentBuilder(final DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }
  
  @Override
  public void seedInstance(final PortOpeningActivity portOpeningActivity) {
    // A null activity fails here with a NullPointerException; calling again replaces the earlier
    // activity, so the last one given is used.
    this.seedInstance = Preconditions.checkNotNull(portOpeningActivity);
  }
  
  @Override
  public ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent build() {
    // Throws IllegalStateException if seedInstance was never called, so no subcomponent is built
    // without its activity.
    Preconditions.checkBuilderRequirement(this.seedInstance, PortOpeningActivity.class);
    return new DaggerJetstreamApplicationComponent$PortOpeningActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
