package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.DateSelectorActivity;

import dagger.android.AndroidInjector;

/** Subcomponent that provides injection bindings to a activity. */
public interface ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent extends AndroidInjector<DateSelectorActivity> {}
