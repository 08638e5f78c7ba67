/*
 * AndroidInjector for PrivacySettingsActivity with no members of its own; injection goes through
 * the inherited inject(instance).
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributePrivacySettingsActivityInjedtor$PrivacySettingsActivitySubcomponent extends AndroidInjector<PrivacySettingsActivity> {
}
