package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.SupportCodeActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeSupportCodeActivityInjector$SupportCodeActivitySubcomponent$Builder extends AndroidInjector.Builder<SupportCodeActivity> {}
