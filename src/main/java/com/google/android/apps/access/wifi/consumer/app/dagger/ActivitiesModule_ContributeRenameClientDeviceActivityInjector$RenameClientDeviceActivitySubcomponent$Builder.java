package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.RenameClientDeviceActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeRenameClientDeviceActivityInjector$RenameClientDeviceActivitySubcomponent$Builder extends AndroidInjector.Builder<RenameClientDeviceActivity> {}
