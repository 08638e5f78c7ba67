/*
 * Holds the FamilyWifiStationListActivity to be injected and creates its subcomponent bound to the
 * parent component. seedInstance must come before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationListActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationListActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeFamilyWifiStationListActivityInjector$FamilyWifiStationListActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;

  /**
   * Filled only by seedInstance and handed to the implementation object by build.
   */
  public FamilyWifiStationListActivity seedInstance;

  DaggerJetstreamApplicationComponent$FamilyWifiStationListActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeFamilyWifiStationListActivityInjector$FamilyWifiStationListActivitySubcomponent build() {
    // Throws IllegalStateException if the activity was never seeded.
    Preconditions.checkBuilderRequirement(seedInstance, FamilyWifiStationListActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationListActivitySubcomponentImpl(component, seedInstance);
  }

  @Override
  public void seedInstance(FamilyWifiStationListActivity instance) {
    // Null is rejected with a NullPointerException, and a later call overwrites the stored
    // activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}
