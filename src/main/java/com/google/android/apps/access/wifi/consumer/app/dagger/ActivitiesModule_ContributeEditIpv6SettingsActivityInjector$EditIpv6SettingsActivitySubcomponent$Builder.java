package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditIpv6SettingsActivityInjector$EditIpv6SettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditIpv6SettingsActivity> {}
