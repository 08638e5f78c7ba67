package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent$Builder extends AndroidInjector.Builder<AccessPointDetailsActivity> {}
