/*
 * Gathers the DeviceSettingsActivity for which a subcomponent is wanted and then creates that
 * subcomponent tied to the application component. seedInstance with a non-null activity has to
 * precede build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent$Builder {
  public DeviceSettingsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(DeviceSettingsActivity activity) {
    // A null activity is refused here, so the failure appears at the point of seeding.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public final ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent build() {
    // Throws when build runs before any activity was seeded.
    Preconditions.checkBuilderRequirement(seedInstance, DeviceSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$DeviceSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
