package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity;

import unnamed.Subcomponent;

/** Subcomponent that provides injection bindings to a activity. */
public interface ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent extends Subcomponent<AccessPointDetailsActivity> {}
