package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkcheck.SpeedTestActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeSpeedTestActivityInjector$SpeedTestActivitySubcomponent$Builder extends AndroidInjector.Builder<SpeedTestActivity> {}
