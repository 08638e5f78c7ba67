package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SelectClientActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeSelectClientActivityInjector$SelectClientActivitySubcomponent$Builder extends AndroidInjector.Builder<SelectClientActivity> {}
