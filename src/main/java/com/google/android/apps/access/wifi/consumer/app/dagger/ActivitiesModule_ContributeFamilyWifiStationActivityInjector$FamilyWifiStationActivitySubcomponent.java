package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationActivity;

import dagger.android.AndroidInjector;

/** Subcomponent that provides injection bindings to a activity. */
public interface ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent extends AndroidInjector<FamilyWifiStationActivity> {}
