/*
 * Keeps the GroupHardwareSettingsActivity supplied through seedInstance and, when build is called,
 * creates the matching subcomponent bound to the parent component. build fails if seedInstance was
 * never called, which makes that order mandatory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$GroupHardwareSettingsActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeGroupHardwareSettingsActivityInjector$GroupHardwareSettingsActivitySubcomponent$Builder
{
  public final DaggerJetstreamApplicationComponent component;
  public GroupHardwareSettingsActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$GroupHardwareSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component)
  {
    this.component = component;
  }
  
  @Override
  public void seedInstance(GroupHardwareSettingsActivity instance)
  {
    // NullPointerException for a null activity; a second call replaces the first.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
  
  @Override
  public ActivitiesModule_ContributeGroupHardwareSettingsActivityInjector$GroupHardwareSettingsActivitySubcomponent build()
  {
    // Throws IllegalStateException naming GroupHardwareSettingsActivity if the seed is still null.
    Preconditions.checkBuilderRequirement(this.seedInstance, GroupHardwareSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$GroupHardwareSettingsActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
