package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.EndStationBlockingActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEndStationBlockingActivityInjector$EndStationBlockingActivitySubcomponent$Builder extends AndroidInjector.Builder<EndStationBlockingActivity> {}
