/*
 * Records the FamilyWifiStationSetPerDeviceReportingActivity that a subcomponent will serve, then
 * creates that subcomponent on build. The only call order enforced is seedInstance before build:
 * the seed is null until then, and build refuses to proceed while it is. The parent component,
 * fixed at construction, is passed through unchanged.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiStationSetPerDeviceReportingActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationSetPerDeviceReportingActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeFamilyWifiStationSetPerDeviceReportingActivityInjector$FamilyWifiStationSetPerDeviceReportingActivitySubcomponent$Builder
{
  public final DaggerJetstreamApplicationComponent component;
  public FamilyWifiStationSetPerDeviceReportingActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$FamilyWifiStationSetPerDeviceReportingActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component)
  {
    this.component = component;
  }
  
  @Override
  public void seedInstance(FamilyWifiStationSetPerDeviceReportingActivity instance)
  {
    // Null fails at once with NullPointerException instead of surfacing later during build; a
    // repeat call overwrites the stored activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
  
  @Override
  public ActivitiesModule_ContributeFamilyWifiStationSetPerDeviceReportingActivityInjector$FamilyWifiStationSetPerDeviceReportingActivitySubcomponent build()
  {
    // Dagger's requirement check throws IllegalStateException if seedInstance was skipped, naming
    // the activity class in the message.
    Preconditions.checkBuilderRequirement(this.seedInstance, FamilyWifiStationSetPerDeviceReportingActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationSetPerDeviceReportingActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
