package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiStationActivity> {}
