package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.WanSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeWanSettingsActivityInjector$WanSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<WanSettingsActivity> {}
