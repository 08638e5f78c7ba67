/*
 * Stores the PrivacySettingsActivity to inject and, on build, creates a
 * PrivacySettingsActivitySubcomponentImpl with it and the application component. A non-null
 * activity must reach seedInstance before build is called. Without one, build throws rather than
 * return.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity;

import dagger.internal.Preconditions;

final class DaggerJetstreamApplicationComponent$PrivacySettingsActivitySubcomponentBuilder extends ActivitiesModule_ContributePrivacySettingsActivityInjedtor$PrivacySettingsActivitySubcomponent$Builder
{
  /**
   * Application component passed unchanged into every subcomponent built here.
   */
  public final DaggerJetstreamApplicationComponent component;
  public PrivacySettingsActivity seedInstance;
  
  DaggerJetstreamApplicationComponent$PrivacySettingsActivitySubcomponentBuilder(final DaggerJetstreamApplicationComponent component) {
    this.component = component;
  }
  
  @Override
  public void seedInstance(final PrivacySettingsActivity privacySettingsActivity) {
    // Rejects a null activity with a NullPointerException; a second call replaces the first
    // activity.
    this.seedInstance = Preconditions.checkNotNull(privacySettingsActivity);
  }
  
  @Override
  public ActivitiesModule_ContributePrivacySettingsActivityInjedtor$PrivacySettingsActivitySubcomponent build() {
    // Throws IllegalStateException if no activity was seeded before build.
    Preconditions.checkBuilderRequirement(this.seedInstance, PrivacySettingsActivity.class);
    return new DaggerJetstreamApplicationComponent$PrivacySettingsActivitySubcomponentImpl(this.component, this.seedInstance);
  }
}
