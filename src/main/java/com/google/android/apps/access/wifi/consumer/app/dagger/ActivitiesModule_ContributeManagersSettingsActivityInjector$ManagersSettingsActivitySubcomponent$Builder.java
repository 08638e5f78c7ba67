package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeManagersSettingsActivityInjector$ManagersSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<ManagersSettingsActivity> {}
