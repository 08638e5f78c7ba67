package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationSetActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiStationSetActivityInjector$FamilyWifiStationSetActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiStationSetActivity> {}
