package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkcheck.NetworkCheckLauncherActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeNetworkCheckLauncherActivityInjector$NetworkCheckLauncherActivitySubcomponent$Builder extends AndroidInjector.Builder<NetworkCheckLauncherActivity> {}
