package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditUpnpSettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Passed to this module's binding method; it adds nothing to AndroidInjector.Builder.
 */
public abstract class ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditUpnpSettingsActivity> { }
