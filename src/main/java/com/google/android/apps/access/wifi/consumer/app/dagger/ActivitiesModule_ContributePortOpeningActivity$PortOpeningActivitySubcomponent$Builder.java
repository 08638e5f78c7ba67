package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity;

import dagger.android.AndroidInjector;

/**
 * Passed to this module's binding method; it adds nothing to AndroidInjector.Builder.
 */
public abstract class ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent$Builder extends AndroidInjector.Builder<PortOpeningActivity> { }
