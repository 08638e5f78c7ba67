package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AppAboutActivity;

import dagger.android.AndroidInjector;

/** Subcomponent that provides injection bindings to a activity. */
public interface ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent extends AndroidInjector<AppAboutActivity> {}
