package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;

import unnamed.SubcomponentBuilder;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent$Builder extends SubcomponentBuilder<AccessPointDetailsActivity> {}
