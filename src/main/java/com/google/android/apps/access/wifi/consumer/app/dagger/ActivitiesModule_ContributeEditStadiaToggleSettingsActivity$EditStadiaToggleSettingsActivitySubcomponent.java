/*
 * Dagger subcomponent that injects an EditStadiaToggleSettingsActivity; the contributing module
 * binds its factory interface rather than this type.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditStadiaToggleSettingsActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent extends AndroidInjector<EditStadiaToggleSettingsActivity> {
}
