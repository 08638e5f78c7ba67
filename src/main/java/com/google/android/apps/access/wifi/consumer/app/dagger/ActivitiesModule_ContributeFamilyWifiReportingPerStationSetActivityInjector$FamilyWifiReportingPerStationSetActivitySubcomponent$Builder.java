package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingPerStationSetActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiReportingPerStationSetActivityInjector$FamilyWifiReportingPerStationSetActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiReportingPerStationSetActivity> {}
