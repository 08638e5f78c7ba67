package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeClientDetailsActivityInjector$ClientDetailsActivitySubcomponent$Builder extends AndroidInjector.Builder<ClientDetailsActivity> {}
