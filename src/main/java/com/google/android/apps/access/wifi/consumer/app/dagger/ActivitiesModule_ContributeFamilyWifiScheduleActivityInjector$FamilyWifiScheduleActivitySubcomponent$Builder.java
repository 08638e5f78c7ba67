package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiScheduleActivityInjector$FamilyWifiScheduleActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiScheduleActivity> {}
