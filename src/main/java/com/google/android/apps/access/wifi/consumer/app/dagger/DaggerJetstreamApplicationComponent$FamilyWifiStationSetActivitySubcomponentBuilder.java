/*
 * Holds the FamilyWifiStationSetActivity to be injected until build turns it into a subcomponent
 * tied to the parent component. seedInstance must be called before build; build checks this and
 * hands both the stored activity and the component to the new subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationSetActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationSetActivitySubcomponentBuilder
  extends ActivitiesModule_ContributeFamilyWifiStationSetActivityInjector$FamilyWifiStationSetActivitySubcomponent$Builder
{
  public final DaggerJetstreamApplicationComponent component;
  public FamilyWifiStationSetActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$FamilyWifiStationSetActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component)
  {
    this.component = component;
  }
  
  @Override
  public void seedInstance(FamilyWifiStationSetActivity instance)
  {
    // A null activity is rejected here with a NullPointerException; calling again replaces the
    // earlier activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
  
  @Override
  public ActivitiesModule_ContributeFamilyWifiStationSetActivityInjector$FamilyWifiStationSetActivitySubcomponent build()
  {
    // Throws IllegalStateException naming the activity class when seedInstance was never called,
    // so no subcomponent is created without its activity.
    Preconditions.checkBuilderRequirement(this.seedInstance, FamilyWifiStationSetActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationSetActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
