/*
 * Holds the FamilyWifiScheduleActivity that a subcomponent will inject and creates that
 * subcomponent against the parent component. Call seedInstance first, then build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiScheduleActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeFamilyWifiScheduleActivityInjector$FamilyWifiScheduleActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;

  public FamilyWifiScheduleActivity seedInstance;

  DaggerJetstreamApplicationComponent$FamilyWifiScheduleActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeFamilyWifiScheduleActivityInjector$FamilyWifiScheduleActivitySubcomponent build() {
    // Fails with IllegalStateException if no activity was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, FamilyWifiScheduleActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiScheduleActivitySubcomponentImpl(component, seedInstance);
  }

  @Override
  public void seedInstance(FamilyWifiScheduleActivity instance) {
    // Rejects null with a NullPointerException, and a later call overwrites the stored activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}
