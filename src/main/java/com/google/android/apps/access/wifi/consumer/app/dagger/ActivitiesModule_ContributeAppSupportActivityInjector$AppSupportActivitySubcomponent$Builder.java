package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AppSupportActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeAppSupportActivityInjector$AppSupportActivitySubcomponent$Builder extends AndroidInjector.Builder<AppSupportActivity> {}
