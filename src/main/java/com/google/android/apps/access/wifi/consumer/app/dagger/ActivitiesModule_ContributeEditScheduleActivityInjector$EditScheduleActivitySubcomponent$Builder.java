package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.EditScheduleActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditScheduleActivityInjector$EditScheduleActivitySubcomponent$Builder extends AndroidInjector.Builder<EditScheduleActivity> {}
