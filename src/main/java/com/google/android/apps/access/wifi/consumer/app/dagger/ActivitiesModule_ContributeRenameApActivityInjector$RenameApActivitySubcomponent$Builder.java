package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.RenameApActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeRenameApActivityInjector$RenameApActivitySubcomponent$Builder extends AndroidInjector.Builder<RenameApActivity> {}
