package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SetupGuestAccessActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeSetupGuestAccessActivityInjector$SetupGuestAccessActivitySubcomponent$Builder extends AndroidInjector.Builder<SetupGuestAccessActivity> {}
