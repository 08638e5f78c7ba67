/*
 * Builds the injector subcomponent for one AdvancedSettingsActivity. Call seedInstance with the
 * activity before build; build then creates a subcomponent that shares the application component
 * passed to this builder's constructor.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AdvancedSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$AdvancedSettingsActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeAdvancedSettingsActivityInjector$AdvancedSettingsActivitySubcomponent$Builder
{
  /**
   * Null until seedInstance runs; build checks it before creating anything.
   */
  public AdvancedSettingsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$AdvancedSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent paramDaggerJetstreamApplicationComponent)
  {
    this.component = paramDaggerJetstreamApplicationComponent;
  }
  
  @Override
  public ActivitiesModule_ContributeAdvancedSettingsActivityInjector$AdvancedSettingsActivitySubcomponent build()
  {
    // If seedInstance was skipped, this throws IllegalStateException naming
    // AdvancedSettingsActivity, and no subcomponent is created.
    Preconditions.checkBuilderRequirement(this.seedInstance, AdvancedSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$AdvancedSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
  }
  
  @Override
  public void seedInstance(AdvancedSettingsActivity paramAdvancedSettingsActivity)
  {
    // A null activity fails here with NullPointerException, so a set seedInstance is never null.
    this.seedInstance = Preconditions.checkNotNull(paramAdvancedSettingsActivity);
  }
}
