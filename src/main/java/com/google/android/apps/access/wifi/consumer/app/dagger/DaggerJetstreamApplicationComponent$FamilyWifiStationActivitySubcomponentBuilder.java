/*
 * Records the FamilyWifiStationActivity to be injected and builds its subcomponent tied to the
 * parent component. Call seedInstance before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiStationActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;

  /**
   * Set only through seedInstance, which never stores null, and read once by build.
   */
  public FamilyWifiStationActivity seedInstance;

  DaggerJetstreamApplicationComponent$FamilyWifiStationActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent build() {
    // IllegalStateException results if seedInstance was not called first.
    Preconditions.checkBuilderRequirement(seedInstance, FamilyWifiStationActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiStationActivitySubcomponentImpl(component, seedInstance);
  }

  @Override
  public void seedInstance(FamilyWifiStationActivity instance) {
    // A null activity throws NullPointerException, and a second call replaces the first.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}
