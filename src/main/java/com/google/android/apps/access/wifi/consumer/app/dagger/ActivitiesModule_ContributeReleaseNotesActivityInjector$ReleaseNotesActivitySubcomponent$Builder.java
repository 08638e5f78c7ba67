package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ReleaseNotesActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeReleaseNotesActivityInjector$ReleaseNotesActivitySubcomponent$Builder extends AndroidInjector.Builder<ReleaseNotesActivity> {}
