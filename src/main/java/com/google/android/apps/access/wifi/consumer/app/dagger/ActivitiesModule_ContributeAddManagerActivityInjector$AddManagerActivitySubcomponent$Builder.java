package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder extends AndroidInjector.Builder<AddManagerActivity> {}
