/*
 * Accepts the EditGuestNetworkSettingsActivity that a subcomponent is for, then builds that
 * subcomponent against the application component shared by all such builders. seedInstance must be
 * called with a non-null activity before build.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditGuestNetworkSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditGuestNetworkSettingsActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeEditGuestNetworkSettingsActivityInjector$EditGuestNetworkSettingsActivitySubcomponent$Builder {
  public EditGuestNetworkSettingsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditGuestNetworkSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EditGuestNetworkSettingsActivity activity) {
    // Rejects a null activity at once, so the error surfaces at the seeding call.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public final ActivitiesModule_ContributeEditGuestNetworkSettingsActivityInjector$EditGuestNetworkSettingsActivitySubcomponent build() {
    // Throws if build is reached with no activity seeded, as the subcomponent requires one.
    Preconditions.checkBuilderRequirement(seedInstance, EditGuestNetworkSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$EditGuestNetworkSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
