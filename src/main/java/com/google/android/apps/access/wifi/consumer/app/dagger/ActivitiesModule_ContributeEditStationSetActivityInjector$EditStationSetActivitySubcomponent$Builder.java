package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.EditStationSetActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditStationSetActivityInjector$EditStationSetActivitySubcomponent$Builder extends AndroidInjector.Builder<EditStationSetActivity> {}
