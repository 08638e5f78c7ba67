package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiSetupActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiSetupActivityInjector$FamilyWifiSetupActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiSetupActivity> {}
