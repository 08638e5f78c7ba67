package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ConnectedHomeSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeConnectedHomeSettingsActivityInjector$ConnectedHomeSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<ConnectedHomeSettingsActivity> {}
