package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.WaveSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeWaveSettingsActivityInjector$WaveSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<WaveSettingsActivity> {}
