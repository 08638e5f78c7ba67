package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributeShowPasswordActivityInjector$ShowPasswordActivitySubcomponent$Builder extends AndroidInjector.Builder<ShowPasswordActivity> {}
