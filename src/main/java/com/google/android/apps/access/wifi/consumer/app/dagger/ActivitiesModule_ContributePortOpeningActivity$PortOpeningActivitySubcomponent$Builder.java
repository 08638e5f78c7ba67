package com.google.android.apps.access.wifi.consumer.app.dagger;

import unnamed.InjectorBuilder;

/**
 * Passed to this module's binding method; it adds nothing to InjectorBuilder.
 */
public abstract class ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent$Builder extends InjectorBuilder { }
