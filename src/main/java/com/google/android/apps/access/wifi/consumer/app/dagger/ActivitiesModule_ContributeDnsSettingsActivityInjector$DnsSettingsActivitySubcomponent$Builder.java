package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeDnsSettingsActivityInjector$DnsSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<DnsSettingsActivity> {}
