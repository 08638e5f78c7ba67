package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.EditReleaseChannelActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeEditReleaseChannelActivityInjector$EditReleaseChannelActivitySubcomponent$Builder extends AndroidInjector.Builder<EditReleaseChannelActivity> {}
