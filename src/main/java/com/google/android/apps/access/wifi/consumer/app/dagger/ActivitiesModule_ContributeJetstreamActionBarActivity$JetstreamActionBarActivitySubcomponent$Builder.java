package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeJetstreamActionBarActivity$JetstreamActionBarActivitySubcomponent$Builder extends AndroidInjector.Builder<JetstreamActionBarActivity> {}
