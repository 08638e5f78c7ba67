package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AppAboutActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent$Builder extends AndroidInjector.Builder<AppAboutActivity> {}
