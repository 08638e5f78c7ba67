/*
 * Creates the injector subcomponent for a single ApHardwareSettingsActivity. The activity must
 * reach seedInstance before build is called, and the subcomponent build returns reuses the
 * application component given to this builder.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent$Builder
{
  /**
   * Holds the activity passed to seedInstance; it is null until then.
   */
  public ApHardwareSettingsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  @Override
  public ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent build()
  {
    // Throws IllegalStateException naming ApHardwareSettingsActivity when no activity was seeded,
    // which stops a subcomponent from being built without one.
    Preconditions.checkBuilderRequirement(this.seedInstance, ApHardwareSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$ApHardwareSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
  }
  
  @Override
  public void seedInstance(ApHardwareSettingsActivity paramApHardwareSettingsActivity)
  {
    // Rejects null with NullPointerException, so a seeded value is never null.
    this.seedInstance = Preconditions.checkNotNull(paramApHardwareSettingsActivity);
  }
}
