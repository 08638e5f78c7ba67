package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorBuilder;

/**
 * The builder paired with the AddPortOpeningActivity subcomponent by the binding method; it adds
 * nothing to InjectorBuilder.
 */
public abstract class ActivitiesModule_ContributeAddPortOpeningActivity$AddPortOpeningActivitySubcomponent$Builder extends InjectorBuilder { }
