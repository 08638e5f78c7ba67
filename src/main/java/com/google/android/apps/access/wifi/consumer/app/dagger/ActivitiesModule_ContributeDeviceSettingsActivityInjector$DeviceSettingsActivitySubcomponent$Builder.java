package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<DeviceSettingsActivity> {}
