package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeNetworkDetailsActivityInjector$NetworkDetailsActivitySubcomponent$Builder extends AndroidInjector.Builder<NetworkDetailsActivity> {}
