package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditWifiSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditWifiSettingsActivityInjector$EditWifiSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditWifiSettingsActivity> {}
