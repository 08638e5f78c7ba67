package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditWanSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditWanSettingsActivityInjector$EditWanSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditWanSettingsActivity> {}
