package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.StaticIpSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeStaticIpSettingsActivityInjector$StaticIpSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<StaticIpSettingsActivity> {}
