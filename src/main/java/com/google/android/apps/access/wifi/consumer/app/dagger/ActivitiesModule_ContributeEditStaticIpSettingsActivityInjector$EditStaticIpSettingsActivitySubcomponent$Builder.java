package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditStaticIpSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditStaticIpSettingsActivityInjector$EditStaticIpSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditStaticIpSettingsActivity> {}
