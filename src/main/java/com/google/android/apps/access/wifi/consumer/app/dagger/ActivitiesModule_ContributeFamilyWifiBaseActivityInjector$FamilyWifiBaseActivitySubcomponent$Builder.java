package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiBaseActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFamilyWifiBaseActivityInjector$FamilyWifiBaseActivitySubcomponent$Builder extends AndroidInjector.Builder<FamilyWifiBaseActivity> {}
