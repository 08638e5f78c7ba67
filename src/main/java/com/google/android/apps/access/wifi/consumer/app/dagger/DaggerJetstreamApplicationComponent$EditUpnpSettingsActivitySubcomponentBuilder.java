/*
 * Gathers an EditUpnpSettingsActivity and builds a subcomponent able to inject it, bound to the
 * shared application component. seedInstance needs a non-null activity before build runs; each
 * build call creates a new subcomponent.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditUpnpSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditUpnpSettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent$Builder {
  public EditUpnpSettingsActivity seedInstance;

  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditUpnpSettingsActivitySubcomponentBuilder(
      DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void seedInstance(EditUpnpSettingsActivity instance) {
    // A null activity fails here with NullPointerException; seeding twice keeps the latest.
    this.seedInstance = Preconditions.checkNotNull(instance);
  }

  @Override
  public ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent build() {
    // Throws IllegalStateException when build is called without a seeded activity.
    Preconditions.checkBuilderRequirement(seedInstance, EditUpnpSettingsActivity.class);


    return new DaggerJetstreamApplicationComponent$EditUpnpSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
