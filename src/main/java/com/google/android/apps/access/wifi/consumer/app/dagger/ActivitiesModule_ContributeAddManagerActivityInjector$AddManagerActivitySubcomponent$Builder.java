package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;

import unnamed.SubcomponentBuilder;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder extends SubcomponentBuilder<AddManagerActivity> {}
