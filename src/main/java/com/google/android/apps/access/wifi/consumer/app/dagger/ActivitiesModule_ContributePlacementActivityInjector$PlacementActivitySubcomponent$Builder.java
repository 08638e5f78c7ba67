package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PlacementActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributePlacementActivityInjector$PlacementActivitySubcomponent$Builder extends AndroidInjector.Builder<PlacementActivity> {}
