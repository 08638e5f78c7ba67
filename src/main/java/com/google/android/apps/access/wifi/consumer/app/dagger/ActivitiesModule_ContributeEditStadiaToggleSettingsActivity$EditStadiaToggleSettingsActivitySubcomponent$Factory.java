/*
 * Dagger factory interface that creates the AndroidInjector subcomponent for
 * EditStadiaToggleSettingsActivity; the matching module binds it through
 * bindAndroidInjectorFactory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditStadiaToggleSettingsActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent$Factory extends AndroidInjector.Factory<EditStadiaToggleSettingsActivity> {
}
