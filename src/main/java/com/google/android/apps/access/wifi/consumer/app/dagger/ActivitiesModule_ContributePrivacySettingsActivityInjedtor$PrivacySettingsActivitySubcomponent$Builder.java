package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Passed to this module's binding method; it adds nothing to AndroidInjector.Builder.
 */
public abstract class ActivitiesModule_ContributePrivacySettingsActivityInjedtor$PrivacySettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<PrivacySettingsActivity> { }
