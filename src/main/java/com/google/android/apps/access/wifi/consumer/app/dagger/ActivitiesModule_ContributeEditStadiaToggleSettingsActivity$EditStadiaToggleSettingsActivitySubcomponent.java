package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditStadiaToggleSettingsActivity;

import unnamed.InjectorSubcomponent;

/**
 * Subcomponent that injects the members of EditStadiaToggleSettingsActivity.
 */
public interface ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent extends InjectorSubcomponent<EditStadiaToggleSettingsActivity> {
}
