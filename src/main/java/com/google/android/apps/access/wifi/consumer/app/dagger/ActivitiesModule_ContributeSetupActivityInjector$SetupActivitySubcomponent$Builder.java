package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeSetupActivityInjector$SetupActivitySubcomponent$Builder extends AndroidInjector.Builder<SetupActivity> {}
