/*
 * Holds the PortOpeningDeviceSelectorActivity to be injected and turns it, with the application
 * component, into a PortOpeningDeviceSelectorActivitySubcomponentImpl. The required order is
 * seedInstance with a non-null activity, then build. Skipping seedInstance makes build throw
 * rather than produce a subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorActivitySubcomponentBuilder extends ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent$Builder
{
  /**
   * Application component handed to every subcomponent built here; fixed at construction.
   */
  public final DaggerJetstreamApplicationComponent component;
  public PortOpeningDeviceSelectorActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorActivitySubcomponentBuilder(final DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }
  
  @Override
  public void seedInstance(final PortOpeningDeviceSelectorActivity portOpeningDeviceSelectorActivity) {
    // Rejects null at once with a NullPointerException; a repeated call overwrites the stored
    // activity.
    this.seedInstance = Preconditions.checkNotNull(portOpeningDeviceSelectorActivity);
  }
  
  @Override
  public ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent build() {
    // Guards against build without a seed: a null seedInstance raises IllegalStateException here.
    Preconditions.checkBuilderRequirement(this.seedInstance, PortOpeningDeviceSelectorActivity.class);
    return new DaggerJetstreamApplicationComponent$PortOpeningDeviceSelectorActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
