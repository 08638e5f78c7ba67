package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity;

import dagger.android.AndroidInjector;

/** Subcomponent that provides injection bindings to a activity. */
public interface ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent extends AndroidInjector<FamilyWifiScheduleListActivity> {}
