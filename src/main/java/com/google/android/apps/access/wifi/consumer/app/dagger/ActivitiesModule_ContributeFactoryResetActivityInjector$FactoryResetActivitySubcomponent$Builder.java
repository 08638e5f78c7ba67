package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeFactoryResetActivityInjector$FactoryResetActivitySubcomponent$Builder extends AndroidInjector.Builder<FactoryResetActivity> {}
