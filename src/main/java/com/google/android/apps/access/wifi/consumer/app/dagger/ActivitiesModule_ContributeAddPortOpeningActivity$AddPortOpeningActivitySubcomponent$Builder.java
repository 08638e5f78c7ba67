package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity;

import dagger.android.AndroidInjector;

/**
 * The builder paired with the AddPortOpeningActivity subcomponent by the binding method; it adds
 * nothing to AndroidInjector.Builder.
 */
public abstract class ActivitiesModule_ContributeAddPortOpeningActivity$AddPortOpeningActivitySubcomponent$Builder extends AndroidInjector.Builder<AddPortOpeningActivity> { }
