package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<ApHardwareSettingsActivity> {}
