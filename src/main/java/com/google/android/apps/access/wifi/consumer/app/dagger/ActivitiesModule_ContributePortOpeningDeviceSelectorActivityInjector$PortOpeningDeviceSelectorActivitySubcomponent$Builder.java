package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorActivity;

import dagger.android.AndroidInjector;

/** Subcomponent builder that constructs a configured subcomponent. */
public abstract class ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent$Builder extends AndroidInjector.Builder<PortOpeningDeviceSelectorActivity> {}
