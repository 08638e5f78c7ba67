package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationListActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiStationListActivityInjector$FamilyWifiStationListActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiStationListActivity> {}
