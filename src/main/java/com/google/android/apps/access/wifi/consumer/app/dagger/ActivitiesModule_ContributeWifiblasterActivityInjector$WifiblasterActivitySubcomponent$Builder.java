package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.networkcheck.WifiblasterActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeWifiblasterActivityInjector$WifiblasterActivitySubcomponent$Builder extends AndroidInjector.Builder<WifiblasterActivity> {}
