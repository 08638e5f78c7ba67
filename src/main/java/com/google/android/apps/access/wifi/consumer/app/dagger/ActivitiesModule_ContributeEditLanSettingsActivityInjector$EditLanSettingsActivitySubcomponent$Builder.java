package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditLanSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditLanSettingsActivityInjector$EditLanSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditLanSettingsActivity> {}
