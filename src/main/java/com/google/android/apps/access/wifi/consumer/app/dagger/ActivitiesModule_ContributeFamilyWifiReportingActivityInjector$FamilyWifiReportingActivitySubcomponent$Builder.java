package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiReportingActivity> {}
