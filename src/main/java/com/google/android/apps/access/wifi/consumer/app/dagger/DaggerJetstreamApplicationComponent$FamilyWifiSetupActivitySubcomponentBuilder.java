/*
 * Keeps the FamilyWifiSetupActivity to be injected and builds its subcomponent against the parent
 * component. seedInstance is required before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiSetupActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$FamilyWifiSetupActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeFamilyWifiSetupActivityInjector$FamilyWifiSetupActivitySubcomponent$Builder {
  public final DaggerJetstreamApplicationComponent component;

  public FamilyWifiSetupActivity seedInstance;

  DaggerJetstreamApplicationComponent$FamilyWifiSetupActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public ActivitiesModule_ContributeFamilyWifiSetupActivityInjector$FamilyWifiSetupActivitySubcomponent build() {
    // Throws IllegalStateException when no activity has been seeded.
    Preconditions.checkBuilderRequirement(seedInstance, FamilyWifiSetupActivity.class);
    return new DaggerJetstreamApplicationComponent$FamilyWifiSetupActivitySubcomponentImpl(component, seedInstance);
  }

  @Override
  public void seedInstance(FamilyWifiSetupActivity instance) {
    // NullPointerException on null, and repeated calls keep only the last activity.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }
}
