/*
 * Records the EditLanSettingsActivity that a subcomponent is built for and then builds that
 * subcomponent on the shared application component. seedInstance must receive a non-null activity
 * before build is called.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditLanSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$EditLanSettingsActivitySubcomponentBuilder
    extends ActivitiesModule_ContributeEditLanSettingsActivityInjector$EditLanSettingsActivitySubcomponent$Builder {
  public EditLanSettingsActivity seedInstance;
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditLanSettingsActivitySubcomponentBuilder(DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void seedInstance(EditLanSettingsActivity activity) {
    // Null is refused here, so a missing activity is caught where it is seeded.
    this.seedInstance = Preconditions.checkNotNull(activity);
  }

  @Override
  public final ActivitiesModule_ContributeEditLanSettingsActivityInjector$EditLanSettingsActivitySubcomponent build() {
    // Throws when build is called before any activity has been seeded.
    Preconditions.checkBuilderRequirement(seedInstance, EditLanSettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$EditLanSettingsActivitySubcomponentImpl(component, seedInstance);
  }
}
