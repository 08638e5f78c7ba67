package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DeviceModeSettingActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeDeviceModeSettingActivityInjector$DeviceModeSettingActivitySubcomponent$Builder extends AndroidInjector.Builder<DeviceModeSettingActivity> {}
