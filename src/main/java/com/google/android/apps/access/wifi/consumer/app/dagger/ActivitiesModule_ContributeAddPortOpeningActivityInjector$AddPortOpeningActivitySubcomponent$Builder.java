package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent$Builder extends AndroidInjector.Builder<AddPortOpeningActivity> {}
