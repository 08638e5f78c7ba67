package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkModeSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeNetworkModeSettingsActivityInjector$NetworkModeSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<NetworkModeSettingsActivity> {}
