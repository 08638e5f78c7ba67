package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.PriorityClientActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributePriorityClientActivityInjector$PriorityClientActivitySubcomponent$Builder extends AndroidInjector.Builder<PriorityClientActivity> {}
