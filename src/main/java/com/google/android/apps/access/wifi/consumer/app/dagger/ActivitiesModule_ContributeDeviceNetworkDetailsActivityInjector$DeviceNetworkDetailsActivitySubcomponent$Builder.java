package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeDeviceNetworkDetailsActivityInjector$DeviceNetworkDetailsActivitySubcomponent$Builder extends AndroidInjector.Builder<DeviceNetworkDetailsActivity> {}
