package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DateSelectorActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent$Builder extends AndroidInjector.Builder<DateSelectorActivity> {}
