package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeGroupHardwareSettingsActivityInjector$GroupHardwareSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<GroupHardwareSettingsActivity> {}
