package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ViewNetworkActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeViewNetworkActivityInjector$ViewNetworkActivitySubcomponent$Builder extends AndroidInjector.Builder<ViewNetworkActivity> {}
