/*
 * AndroidInjector for EditUpnpSettingsActivity with no members of its own; injection goes through
 * the inherited inject(instance).
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditUpnpSettingsActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent extends AndroidInjector<EditUpnpSettingsActivity> {
}
