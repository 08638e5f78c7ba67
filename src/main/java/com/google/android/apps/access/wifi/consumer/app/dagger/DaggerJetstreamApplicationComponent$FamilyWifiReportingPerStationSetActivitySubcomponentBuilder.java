/*
 * Collects the FamilyWifiReportingPerStationSetActivity to inject and turns it into a subcomponent
 * bound to the parent component. seedInstance must be called before build, which then passes the
 * stored activity and the parent to a new implementation object.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingPerStationSetActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiReportingPerStationSetActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeFamilyWifiReportingPerStationSetActivityInjector$FamilyWifiReportingPerStationSetActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;

  public FamilyWifiReportingPerStationSetActivity seedInstance;

  DaggerJetstreamApplicationComponent$FamilyWifiReportingPerStationSetActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeFamilyWifiReportingPerStationSetActivityInjector$FamilyWifiReportingPerStationSetActivitySubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called, so no subcomponent is built
    // without an activity.
    Preconditions.checkBuilderRequirement(seedInstance, FamilyWifiReportingPerStationSetActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiReportingPerStationSetActivitySubcomponentImpl(component, seedInstance);
  }

  @Override
  public void seedInstance(FamilyWifiReportingPerStationSetActivity instance) {
    // A null activity fails here with a NullPointerException, and a second call replaces the
    // first.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}
