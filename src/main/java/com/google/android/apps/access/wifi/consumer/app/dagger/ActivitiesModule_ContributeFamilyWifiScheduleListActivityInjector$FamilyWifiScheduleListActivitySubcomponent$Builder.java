package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiScheduleListActivity> {}
