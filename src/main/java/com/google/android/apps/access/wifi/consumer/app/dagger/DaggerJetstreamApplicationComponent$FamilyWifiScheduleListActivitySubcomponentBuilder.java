/*
 * Stores the FamilyWifiScheduleListActivity to be injected and builds the matching subcomponent
 * tied to the parent component. seedInstance has to run before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent$Builder {
  /**
   * The parent is passed through unchanged to every subcomponent this builder creates.
   */
  public final DaggerJetstreamApplicationComponent component;

  public FamilyWifiScheduleListActivity seedInstance;

  DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent build() {
    // An unset seedInstance makes this throw IllegalStateException instead of building.
    Preconditions.checkBuilderRequirement(seedInstance, FamilyWifiScheduleListActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiScheduleListActivitySubcomponentImpl(component, seedInstance);
  }

  @Override
  public void seedInstance(FamilyWifiScheduleListActivity instance) {
    // Null throws NullPointerException, and calling again replaces the earlier activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}
